/*
 * Base for screens that gather Rx subscriptions into one composite created on first use, release
 * them in onDestroy through ThreadTransformers.unsubscribe, and close the screen when the toolbar
 * home button is pressed.
 */
package com.lm.zk.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.lm.zk.util.ThreadTransformers;
import com.lm.zk.widget.toast.Toast;

import rx.Subscription;

public abstract class BaseActivity extends AppCompatActivity {
    private rx.subscriptions.CompositeSubscription mSubscriptions;

    public void showToast(String text) {
        Toast.makeText(getApplicationContext(),text,
                5000).show();
    }


    protected void addSubscription(Subscription subscription) {
        // Created on first use, so the field stays null for screens that never subscribe, and
        // onDestroy passes it on as is.
        if (mSubscriptions == null) {
            mSubscriptions = new rx.subscriptions.CompositeSubscription();
        }
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadTransformers.unsubscribe(mSubscriptions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
