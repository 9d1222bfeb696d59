/*
 * Shows a localized description and a link label, and opens a web page when the label is tapped.
 * onCreate inflates the layout, binds both TextViews through ButterKnife, enables back navigation
 * and fills their text from LocalizationDB. onViewFeatureClicked opens the URL from
 * R.string.adda_gatekeeper_io_url in a Custom Tab and falls back to a plain view intent.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;

public class FeatureNotAvailableActivity extends ApartmentAddaActivity {

    @BindView(R.id.feature_hint)
    TextView featureHintView;
    @BindView(R.id.view_feature)
    TextView viewFeature;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ativity_feature_not_available);
        // Binding must follow setContentView so the bound ids exist in the view tree. The setText
        // calls below rely on these fields being non-null.
        ButterKnife.bind(this);

        enableBackpress();

        featureHintView.setText(localizationDB.getString("settings_feature_part_adda_gatekeeper_desc"));
        viewFeature.setText(localizationDB.getString("settings_view_adda_gatekeeper_features"));
    }

    @OnClick(R.id.view_feature)
    void onViewFeatureClicked() {
        Uri addaGatekeeperIOUri = Uri.parse(getString(R.string.adda_gatekeeper_io_url));
        try {
            // The tab gets the app's blue toolbar color and the back-arrow drawable as its close
            // button.
            CustomTabsIntent customTabsIntent =
                    new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(this,
                                    R.color.blue_adda_color))
                            .setCloseButtonIcon(BitmapFactory.decodeResource(getResources(),
                                    R.drawable.ic_action_back))
                            .build();
            customTabsIntent.launchUrl(FeatureNotAvailableActivity.this,
                    addaGatekeeperIOUri);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, addaGatekeeperIOUri));
        }
    }
}
