/*
 * A base class for fragments whose layouts use data binding. onViewCreated binds the new view and
 * passes the binding to the subclass once. It then runs the subclass's jobs inside a scope that
 * exists only while the view is started. Subclasses supply the two abstract hooks, and the binding
 * always comes before the jobs.
 */
package com.solsanor.iptv.utils

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fragment whose layout is bound through data binding. Each new view is bound once; the jobs
 * run while the view is started and are cancelled when it stops, to start again on the next start.
 */
abstract class BaseFragment<B : ViewDataBinding>(layoutRes: Int) : Fragment(layoutRes) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException if bind gives null for this view.
        onBindingCreated(DataBindingUtil.bind<B>(view)!!)
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop is tied to the view's lifecycle, not the fragment's, so it ends when the
            // view is destroyed and a recreated view starts its own loop.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { launchRestartableJobs(this) }
        }
    }

    abstract fun onBindingCreated(binding: B)

    abstract fun launchRestartableJobs(scope: CoroutineScope)
}
