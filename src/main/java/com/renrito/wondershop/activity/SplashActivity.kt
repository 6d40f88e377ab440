/*
 * Hosts the splash pages in a navigation host and turns two SplashActivityVM events into actions:
 * a page that is done leads to the login checks, and a page's close request closes the app. When
 * LoginFlow finishes, its listener calls launchHome. In this class, launchHome is the only step
 * that starts the home, and it ignores calls once the splash is finishing.
 */
package com.renrito.wondershop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wmpwebmanager.environment.login.LoginFlow
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.SplashActivityVM
import com.renrito.wondershop.base.DataBindingActivityWithVm
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.ViewIds
import renrito.com.wondershoplib.databinding.ActivitySplashBinding

/**
 * The splash: its pages (nav_graph_splash: main, then the first-run permission and gender pages)
 * read the init info and ask what the app needs; when a page is done, the splash drops a
 * non-member's session, runs the auto-login when the login info asks for it, and opens the home
 * with the link the splash was started with.
 */
abstract class SplashActivity : DataBindingActivityWithVm<ActivitySplashBinding, SplashActivityVM>(
    LayoutIds.activity_splash, SplashActivityVM::class.java
) {

    /** The home the splash hands over to. */
    abstract val homeActivityClass: Class<out Activity>

    /**
     * Assigned in onCreate before any observer is attached. ViewModelProvider(this) scopes it to
     * the activity, so it survives rotation, and anything that asks the activity's store for
     * SplashActivityVM gets this same instance.
     */
    protected lateinit var viewModel: SplashActivityVM

    /**
     * Created with the activity; its completion callback is how a finished auto-login reaches
     * launchHome.
     */
    private val loginFlow = LoginFlow(object : LoginFlow.OnStartHomeListener {
        override fun onCompleted() {
            launchHome()
        }
    })

    override val containerViewId: Int
        get() = ViewIds.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SplashActivityVM::class.java]
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Observers tied to the activity get values only while it is started, and they are dropped
        // on destroy; a value set before this point still arrives.
        viewModel.launchMainAcitivy.observe(this, AutoLoginObserver(this))
        viewModel.finishActivity.observe(this, SplashFinishObserver(this))

        // The host is restored by the fragment manager after a configuration change.
        if (savedInstanceState == null) {
            // commitNow attaches the host at once, so the graph's first page exists when onCreate
            // returns; the primary-navigation flag lets the host take system back presses.
            val navHost = NavHostFragment.create(R.navigation.nav_graph_splash)
            supportFragmentManager.beginTransaction()
                .replace(containerViewId, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    /** A link that reaches a running splash replaces the one it was started with. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // launchHome reads intent.data, so without setIntent the home would get the older link.
        setIntent(intent)
    }

    /** A non-member's session does not outlive the app: it is logged out at each start. */
    fun checkNonMember() {
        NonMemberManager.clear(this)
    }

    /**
     * Puts the saved login cookie back in place of the last run's cookies, logs in with it when
     * there is one, then opens the home.
     */
    fun checkAutoLogin() {
        loginFlow.clearCookie(this)
        loginFlow.checkAutoLogin(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginFlow.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Marks the app initialized (so the activity tracker lets the home start) and opens the home
     * with the splash's link data, then closes the splash.
     */
    fun launchHome() {
        // A second completion after finish() stops here, so the home starts only once.
        if (isFinishing) {
            return
        }
        AppEnvironment.getInstance().setInit(true)
        val home = Intent(this, homeActivityClass)
        // Only the URI is passed on; the splash intent's extras are not.
        home.data = intent?.data
        startActivity(home)
        finish()
    }
}
