/*
 * Base activity that shows one fragment at a time in a single container and keeps its own count of
 * pushed fragments alongside the manager's back stack. addFragment replaces the container contents
 * and pushes an entry. finishFragment and onBackPressedOnFragment pop one entry and lower the
 * count, and once the count reaches zero they call clearAllFragment to empty the whole stack. A
 * flag, set in onResumeFragments and cleared in onSaveInstanceState, decides whether a commit may
 * go ahead directly or must first reset the manager's saved-state field through reflection.
 * setContainerViewId must be called before any fragment is added, because every lookup and replace
 * uses that id.
 */
package renrito.com.wondershoplib.activities

import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.util2.LogUtil
import java.lang.ref.WeakReference
import renrito.com.wondershoplib.fragments.AppFragment
import renrito.com.wondershoplib.prefs.ActivityHelper
import renrito.com.wondershoplib.prefs.DeviceUtils

abstract class BaseActivity : FragmentActivity() {
    /**
     * Own count of pushed fragments, kept between 0 and MAX_FRAGMENT_STACK_SIZE. Because of that
     * cap it can be lower than the manager's backStackEntryCount.
     */
    private var backStackCount = 0

    @get:JvmName("getBackStackCount")
    protected val backStackCounts : Int
        get() = backStackCount

    @Synchronized
    fun addFragment(fragment: AppFragment, tag: String) {
        // Zero for both animation ids means no custom animations are set.
        addFragment(fragment, tag, 0, 0)
    }

    private var mContainerViewId = 0

    protected fun setContainerViewId(containerViewId: Int) {
        mContainerViewId = containerViewId
    }

    @Synchronized
    fun clearAllFragment() : Boolean {
        try {
            val manager = supportFragmentManager
            val count = manager.backStackEntryCount
            if(count > 0 ) {
                if (allowCommitState) {
                    val record = manager.getBackStackEntryAt(0)
                    manager.popBackStack(record.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    manager.executePendingTransactions()
                    backStackCount = 0
                    return true
                } else {
                    if (noteStateNotSavedState()) {
                        val record = manager.getBackStackEntryAt(0)
                        manager.popBackStack(record.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        manager.executePendingTransactions()
                        backStackCount = 0
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }
        return false
    }

    @Synchronized
    fun finishFragment(fragment: Fragment?) {
        if(fragment == null) return
        val manager = supportFragmentManager
        val count = manager.backStackEntryCount
        if(count > 0){
            val current = manager.findFragmentById(mContainerViewId)

            if(current != null && current === fragment){
                try {
                    DeviceUtils.makeStateNotSavedStateWhenAlreadySaved(manager)
                    manager.popBackStack()
                } catch(e: IllegalStateException) {
                    LogUtil.except(e)
                }
                val remove = manager.beginTransaction()
                remove.remove(current)
                remove.commit()

                manager.executePendingTransactions()

                backStackCount--
                if(backStackCount < 0) {
                    backStackCount = 0
                }

                if(backStackCount == 0) {
                    clearAllFragment()
                }
            }
        }
    }

    val activeFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager
            return if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.findFragmentById(mContainerViewId)
            } else null
        }

    val uiHandler: Handler
        get() = mUIHandler

    /**
     * Starts false, so commits made before the first onResumeFragments go through
     * noteStateNotSavedState.
     */
    private var allowCommitState : Boolean = false
    /**
     * Caps only backStackCount; the manager's own stack is not limited by it.
     */
    private val MAX_FRAGMENT_STACK_SIZE = 5

    val isAllowCommitState : Boolean
        get() = allowCommitState

    /**
     * Sets the manager's private mStateSaved field to false and invokes its noteStateNotSaved
     * method through reflection, so the following commit is not treated as coming after a state
     * save. If the field or method cannot be found or accessed, it logs the error and returns
     * false.
     */
    fun noteStateNotSavedState() : Boolean {
        val manager = supportFragmentManager
        try {
            val field = manager.javaClass.getDeclaredField("mStateSaved");
            field.isAccessible = true
            field.set(manager, false);
            println("" + field.get(manager).toString())

            val methods = manager.javaClass.getMethod("noteStateNotSaved");
            methods.invoke(manager);
            println("" + field.get(manager).toString())

            return true
        } catch (e : Exception) {
            LogUtil.except(e)
        }
        return false
    }

    @Synchronized
    fun onBackPressedOnFragment() : Boolean{
        val manager = supportFragmentManager
        val count = manager.backStackEntryCount
        if(count == 0 || backStackCount == 0){
            if(count > 0){
                clearAllFragment()
                return true
            }
            return false
        }

        val currentFragment = manager.findFragmentById(mContainerViewId)
        if(currentFragment != null){
            // 애니매이션과 스택을 처리하는 부분
            manager.popBackStackImmediate()
        }
        backStackCount--
        if(backStackCount < 0) {
            backStackCount = 0
        }

        if(backStackCount == 0) {
            clearAllFragment()
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uiHandler is lateinit, so reading it before onCreate throws.
        mUIHandler = UiHandler(this)
    }

    override fun onResume() {
        super.onResume()
        // Updated on every resume, so getActiveActivity returns the most recently resumed
        // instance. The reference is weak, so it does not keep the activity alive.
        mActivityRef = WeakReference(this)
    }

    override fun onResumeFragments() {
        allowCommitState = true
        super.onResumeFragments()
    }

    /**
     * Both overloads call super and clear this flag, so it changes whichever variant the
     * platform uses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        allowCommitState = false
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        allowCommitState = false
    }

    /**
     * Sets the count to the manager's entry count plus one, capped at 5. For example, 2 existing
     * entries give 3, while 5 or more give 5. The fragment replaces the container contents and is
     * added to the back stack under its tag.
     */
    @Synchronized fun addFragment(fragment: AppFragment, tag: String, enterAni: Int, exitAni: Int) {
        val manager = supportFragmentManager
        val count = manager.backStackEntryCount
        if (count >= MAX_FRAGMENT_STACK_SIZE) {
            backStackCount = MAX_FRAGMENT_STACK_SIZE
        } else {
            backStackCount = count
            backStackCount++
        }

        val transaction = manager.beginTransaction()
        if (enterAni > 0 || exitAni > 0) {
            transaction.setCustomAnimations(enterAni, exitAni)
        }
        transaction.replace(mContainerViewId, fragment, tag)
        transaction.addToBackStack(tag)

        // IllegalStateException: Can not perform this action after onSaveInstanceState
        // 에러 해결을 위한 부분
        if (!allowCommitState) {
            noteStateNotSavedState()
        }

        transaction.commitAllowingStateLoss()
        // Runs the commit now, so the fragment is in the container when the method returns.
        manager.executePendingTransactions()
    }

    protected lateinit var mUIHandler: UiHandler

    companion object {
        var mActivityRef: WeakReference<BaseActivity>? = null

        @JvmStatic
        fun getActiveActivity(): BaseActivity? {
            // 본앱이 살아있는지 체크
            val activeActivity = mActivityRef
            if (activeActivity != null) {
                val activity = activeActivity.get()
                if (activity != null) {
                    return if (ActivityHelper.isAlive(activity)) activity else null
                }
            }
            return null
        }
    }

    /**
     * The no-argument Handler constructor binds to the creating thread's looper, which is the main
     * thread since it is built in onCreate.
     */
    class UiHandler(activitiy: BaseActivity) : Handler() {
        private var oRef: WeakReference<BaseActivity> = WeakReference(activitiy)

    }
}
