/*
 * Base for activities that inflate their layout through DataBinding in onCreate and swap whole
 * pages as fragments inside one container. Subclasses pass the layout id and view model class to
 * the constructor and name the container through containerViewId.
 */
package com.renrito.wondershop.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * base Activity class
 *
 * @param layoutId DataBinding 할 Layout ID
 * @param viewModelClass 화면의 ViewModel class
 */
abstract class DataBindingActivityWithVm<T : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int,
    protected val viewModelClass: Class<VM>
) : AppCompatActivity() {

    /**
     * Set in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    /**
     * The view that [replaceFragment] puts pages in.
     */
    @get:IdRes
    abstract val containerViewId: Int

    /**
     * Subclasses must call super first: the content view and [binding] are set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    /** Shows [fragment] in [containerViewId] in place of the current page. */
    fun replaceFragment(fragment: Fragment, tag: String? = null) {
        // The commit runs asynchronously and is not added to the back stack, so Back does not
        // return to the replaced page. Committing after the state is saved throws
        // IllegalStateException.
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, tag)
            .commit()
    }
}
