/*
 * Coroutine body that sets up the entry list on an AppConfigActivity. It turns on the refresh
 * spinner and builds a NotifyAdapter from the activity's package name, enabled flag and scopes
 * data. It stores the adapter on the activity, attaches it to the RecyclerView with a vertical
 * LinearLayoutManager, then turns the spinner off. invoke creates a fresh copy bound to the given
 * completion and runs it at once with Unit as the result.
 */
package app.notify.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.datepicker.ActivityAppConfigBinding;
import com.luckyzyx.notifyintercept.ui.AppConfigActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import continuations.Resumable;
import scopes.TaskScope;
import suspendlambda.SuspendBlock;

public final class LoadScopesContinuation extends SuspendBlock implements Function2 {
    public final AppConfigActivity activity;

    public LoadScopesContinuation(AppConfigActivity appConfigActivity, Resumable completion) {
        super(completion);
        this.activity = appConfigActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // create drops the scope argument and keeps only the activity, so each invocation starts
        // from a new continuation.
        LoadScopesContinuation continuation = (LoadScopesContinuation) create((TaskScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new LoadScopesContinuation(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        AppConfigActivity appConfigActivity = this.activity;
        ActivityAppConfigBinding binding = appConfigActivity.binding;
        // Each read of binding throws Kotlin's uninitialized-property exception while binding is
        // still unset.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
        ActivityAppConfigBinding listBinding = appConfigActivity.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        NotifyAdapter notifyAdapter = new NotifyAdapter(context, appConfigActivity.packageName, appConfigActivity.enabled, appConfigActivity.scopesData);
        // Stored on the activity before being attached, so the add handler can find it through the
        // activity's adapter field.
        appConfigActivity.adapter = notifyAdapter;
        recyclerView.setAdapter(notifyAdapter);
        recyclerView.getContext();
        // A LinearLayoutManager built from only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ActivityAppConfigBinding refreshBinding = appConfigActivity.binding;
        if (refreshBinding != null) {
            ((SwipeRefreshLayout) refreshBinding.refreshLayout).setRefreshing(false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
