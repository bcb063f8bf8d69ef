/*
 * Extras pass between screens as one Bundle under the key "data": the startActivity overloads put
 * it there and getIntentData reads it back. The presenter lives from onCreate to onDestroy,
 * attached to the activity and then detached.
 */
package com.zy.qudadid.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;

/**
 * Base of the app's screens: a title bar (back image, title, action text) above the screen's own
 * layout. onCreate sets the layout, binds the views, attaches the presenter, then calls initThings
 * and initListeners in that order.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends AppCompatActivity {

    protected P presenter;
    protected TextView tvTitle;
    protected ImageView imgBack;
    protected TextView tvAction;
    protected Intent intent;

    protected abstract CharSequence provideTitle();

    protected abstract int provideContentViewId();

    public abstract void initListeners();

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared bar layout is set first, and the screen's own layout is inflated into its
        // toolbar_content frame, so both sets of views are in one tree.
        setContentView(R.layout.activity_toolbar);
        FrameLayout content = (FrameLayout) findViewById(R.id.toolbar_content);
        getLayoutInflater().inflate(provideContentViewId(), content, true);
        // Binding runs after both layouts are inflated, so the fields bound by a subclass can be
        // found in the screen's own layout.
        ButterKnife.bind(this);

        imgBack = (ImageView) findViewById(R.id.toolbar_back);
        tvTitle = (TextView) findViewById(R.id.toolbar_title);
        tvAction = (TextView) findViewById(R.id.toolbar_action);
        tvTitle.setText(provideTitle());
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // canAction is asked only here, once in onCreate, so the action text does not show or hide
        // itself later.
        if (canAction()) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action();
                }
            });
        } else {
            tvAction.setVisibility(View.GONE);
        }

        // createPresenter may return null for screens that do their work in the activity, so both
        // attach and detach are guarded.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
        // initThings runs after attach, so subclasses can use presenter in it; initListeners runs
        // last, when the views it wires are ready.
        initThings(savedInstanceState);
        initListeners();
    }

    protected void initThings(Bundle savedInstanceState) {
    }

    /**
     * Called when the action text of the title bar is tapped.
     */
    protected void action() {
    }

    /**
     * The action text is shown only when this returns true.
     */
    public boolean canAction() {
        return false;
    }

    /**
     * Meets BaseView.getContext for subclasses that implement view interfaces, handing presenters
     * the activity itself.
     */
    public Context getContext() {
        return this;
    }

    /**
     * The toast is posted to the UI thread, so it can be called from any thread.
     */
    public void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ToolBarActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stands in for a Snackbar (no design library here): the message is shown as a Toast.
     */
    public void snb(String msg, View view) {
        toast(msg);
    }

    public void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * getBundleExtra returns null when the screen was started with no "data" bundle, so screens
     * that read fields from it need one.
     */
    public Bundle getIntentData() {
        return getIntent().getBundleExtra("data");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // detach clears the presenter's subscriptions before the views are unbound.
            presenter.detach();
        }
        ButterKnife.unbind(this);
    }
}
