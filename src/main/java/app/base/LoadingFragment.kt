/*
 * A base fragment that ties RxJava subscriptions, a loading dialog and a Handler to the fragment
 * lifecycle. onCreate creates the destroy-scoped CompositeDisposable and the handler, and
 * onDestroy dismisses the dialog, clears pending handler messages and disposes that set. onStart
 * and onStop create and dispose a second, start-scoped set in the same way. addDisposable only
 * works between onCreate and onDestroy. The loading dialog is built on its first show and reused
 * after that.
 */
package app.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import vip.zhikujiaoyu.edu.R

/**
 * 加载中
 */
open class LoadingFragment : LazyFragment(), LoadingView {

    /**
     * This is assigned in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var leakyHandler: LeakyHandler
    /**
     * This is the Context received in onAttach, and getAppContext returns this same object.
     */
    protected lateinit var mContext: Context

    // Disposables to dispose when the fragment is stopped/destroyed.
    private var startDisposables: CompositeDisposable? = null
    /**
     * It is non-null only between onCreate and onDestroy, and that null state is what the
     * lifecycle checks and addDisposable test.
     */
    private var destroyDisposables: CompositeDisposable? = null
    /**
     * It is built by the first setLoadingState(true), so the cancelable flag of that first call
     * holds for every later show.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    fun getLeakyHandler(): LeakyHandler = leakyHandler

    fun getAppContext(): Context = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second onCreate without an onDestroy in between finds the field still set and throws
        // IllegalStateException.
        check(destroyDisposables == null) { "onCreate called multiple times" }
        destroyDisposables = CompositeDisposable()
        leakyHandler = LeakyHandler(this)
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
        // Passing a null token removes every pending callback and message, so nothing queued runs
        // after destruction.
        getLeakyHandler().removeCallbacksAndMessages(null)
        check(destroyDisposables != null) { "onDestroy called multiple times or onCreate not called" }
        destroyDisposables!!.dispose()
        // Resetting to null makes later addDisposable calls throw, and it lets a new onCreate pass
        // its check.
        destroyDisposables = null
    }

    override fun onStart() {
        super.onStart()
        check(startDisposables == null) { "onStart called multiple times" }
        // A new set is needed on each start because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        startDisposables = CompositeDisposable()
    }

    override fun onStop() {
        super.onStop()
        check(startDisposables != null) { "onStop called multiple times or onStart not called" }
        startDisposables!!.dispose()
        startDisposables = null
    }

    override fun addDisposable(disposable: Disposable): Boolean {
        // Outside the create–destroy window this throws; inside it, the result is always true.
        val disposables = destroyDisposables ?: throw IllegalStateException("addRxDestroy should be called between onCreate and onDestroy")
        disposables.add(disposable)
        return true
    }

    override fun setLoadingState(isLoading: Boolean, cancelable: Boolean) {
        if (isLoading) {
            if (loadingDialog == null) {
                val builder = LoadingDialog.Builder(getAppContext())
                builder.setTheme(R.style.LoadingDialog)
                builder.setCancelable(cancelable)
                loadingDialog = builder.create()
            }
            // The message is set again before every show, including when the existing dialog is
            // reused.
            loadingDialog?.setMessage(resources.getString(R.string.loading))
            loadingDialog?.show()
        }
    }

    /**
     * This only affects a dialog that setLoadingState(true) has already created; before that the
     * call does nothing.
     */
    override fun setCancelListener(listener: DialogInterface.OnCancelListener?) {
        if (null != loadingDialog) {
            loadingDialog!!.setOnCancelListener(listener)
        }
    }

    override fun dismissLoading() {
        if (null != loadingDialog && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * The view must contain R.id.toolbar. The title is blanked so that only the custom view
     * inflated from layoutId appears, and nothing happens when the fragment has no activity.
     */
    fun setupToolbar(view: View, layoutId: Int) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        val activity = activity
        if (activity != null) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                // The view is inflated with the action bar's themed context and a null root, so it
                // has no layout params of its own. That is why explicit MATCH_PARENT params are
                // passed.
                val titleView = LayoutInflater.from(actionBar.themedContext).inflate(layoutId, null)
                val layoutParams = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
                actionBar.setCustomView(titleView, layoutParams)
                actionBar.setDisplayShowCustomEnabled(true)
            }
        }
    }

    // Static inner class doesn't hold an implicit reference to the outer class
    class LeakyHandler(fragment: Fragment) : Handler() {
        // Using a weak reference means you won't prevent garbage collection
        private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

        /**
         * A message with what -1 is dropped once the fragment has been collected; every other
         * message goes to the base Handler implementation.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == -1 && fragmentRef.get() == null) {
                return
            }
            super.handleMessage(msg)
        }
    }
}
