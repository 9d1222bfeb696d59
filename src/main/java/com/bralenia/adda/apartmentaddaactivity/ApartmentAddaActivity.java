package com.bralenia.adda.apartmentaddaactivity;

import android.view.MenuItem;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bralenia.adda.R;

/**
 * Base of the older screens. The layout's toolbar (id toolbar) becomes the action bar on first use;
 * the up arrow goes back.
 */
public class ApartmentAddaActivity extends AppCompatActivity {

    public void setADDAActionBar(String title) {
        setADDAActionBar(null, title);
    }

    public void setADDAActionBar(Toolbar toolbar, String title) {
        attachToolbar(toolbar);
        setTitle(title);
        enableBackpress();
    }

    public void enableBackpress() {
        ActionBar actionBar = attachToolbar(null);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void setSubTitle(String subTitle) {
        ActionBar actionBar = attachToolbar(null);
        if (actionBar != null) {
            actionBar.setSubtitle(subTitle);
        }
    }

    public void setStatusBarColor(@ColorRes int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Makes the given toolbar, or else the layout's toolbar, the action bar when none is set yet.
     */
    private ActionBar attachToolbar(Toolbar toolbar) {
        if (toolbar == null && getSupportActionBar() == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        return getSupportActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
