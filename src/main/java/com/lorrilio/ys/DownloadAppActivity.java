/*
 * Shows the download page for one app described by the launching intent's extras: a name, a
 * version, a beta flag and a link. onCreate reads these extras and sets the title text. It wires
 * the download, changelog and news buttons, and shows a beta notice when the flag is set. The news
 * text is chosen from the app name and the language, then cached in updateMsg. A banner ad loads
 * on start, and loadInterstitialAd keeps a loaded interstitial in a public field that its
 * callbacks clear. Without an appName extra, the activity shows an error toast and finishes.
 */
package com.lorrilio.ys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lorrilio.ys.countdown.CustomProgress;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DownloadAppActivity extends BaseActivity {

    /**
     * Null before any load, after a failed load, after the ad is dismissed, and after it fails to
     * show, so a non-null value means an ad that has not yet been shown.
     */
    public InterstitialAd interstitialAd;
    private String appLink;
    /**
     * Cached news HTML, filled on the first news tap. It stays null when the app name matches no
     * keyword, so later taps repeat the keyword checks.
     */
    private String updateMsg = null;
    AdView mAdView;
    private CountDownTimer countDownTimer;
    private final long startTime = 5 * 1000;
    private final long interval = 1000;
    private CustomTagHandler customTagHandler;

    private CustomProgress countDownProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_app_activity);
        ImageView v = findViewById(R.id.ic_verified);
        if (v != null) {
            // The verified icon is visible only when both the GB.isPro field and GB.isPro(this)
            // are true. The null check above lets layouts without the icon pass through.
            if (GB.isPro && GB.isPro(this)) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
        // One AdRequest serves both the banner load and the showInterstitial call.
        AdRequest adRequest = new AdRequest.Builder().build();

        TextView appInfo = findViewById(R.id.app_info);
        Button downloadButton = findViewById(R.id.downloadBtn);
        customTagHandler = new CustomTagHandler();

        // Only the presence of the "FromGBHelp" extra counts, not its value. When it is present,
        // the CheckUpdate.checkApps call is skipped.
        if (!getIntent().hasExtra("FromGBHelp")) {
            CheckUpdate.checkApps(this, null, null, false, false, null, null);
        }

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        showInterstitial(adRequest, false);


        if (getIntent().hasExtra("appName")) {
            String appName = getIntent().getStringExtra("appName");
            // Callers must send AppVersion together with appName, because String.concat below
            // throws a NullPointerException on a null argument.
            String appVersion = getIntent().getStringExtra("AppVersion");
            boolean isBeta = getIntent().getBooleanExtra("isBeta", false);
            if (isBeta) {
                showBetaDialog();
            }
            appLink = getIntent().getStringExtra("AppLink");

            // For example, "WhatsApp", version "2.0" and isBeta true give "WhatsApp Beta 2.0".
            // With isBeta false, the text is "WhatsApp 2.0".
            appInfo.setText(appName
                    .concat(isBeta ? (" Beta ") : " ")
                    .concat(appVersion));

            downloadButton.setOnClickListener(view -> startDownload());


            findViewById(R.id.infoBtn).setOnClickListener(view -> {
                Changelog changelog = new Changelog(this, appName);
                changelog.getLogDialog().show();
            });


            findViewById(R.id.newsBtn).setOnClickListener(view -> {
                if (updateMsg == null) {
                    // Keywords are tested in this order and the first match wins. A name
                    // containing both "Facebook" and "Messenger" gets the Messenger text, because
                    // Messenger is checked first.
                    if (appName.contains("Instagram")) {

                        // GB.getLanguage(this) returning true selects the Ar variant of each
                        // message pair.
                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getINSTAUpMsgAr(this) : CheckUpdate.getINSTAUpMsg(this);

                    } else if (appName.contains("WhatsApp")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getWAUpMsgAr(this) : CheckUpdate.getWAUpMsg(this);

                    } else if (appName.contains("Messenger")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getMessengerMsgAr(this) : CheckUpdate.getMessengerMsg(this);

                    } else if (appName.contains("Facebook")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getFaceMsgAr(this) : CheckUpdate.getFaceMsg(this);

                    } else if (appName.contains("Twitter")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getXMsgAr(this) : CheckUpdate.getXMsg(this);

                    } else if (appName.contains("Snap")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getSnapMsgAr(this) : CheckUpdate.getSnapMsg(this);

                    } else if (appName.contains("Telegram")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getTelegramMsgAr(this) : CheckUpdate.getTelegramMsg(this);

                    } else if (appName.contains("Truecaller")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getTrueMsgAr(this) : CheckUpdate.getTrueMsg(this);

                    } else if (appName.contains("TikTok")) {

                        updateMsg = GB.getLanguage(this) ? CheckUpdate.getTiktokMsgAr(this) : CheckUpdate.getTiktokMsg(this);

                    }
                }
                // No dialog opens when the name matched none of the keywords.
                if (updateMsg != null) {
                    showNewAddsDialog(updateMsg);
                }
            });
        } else {
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns at once when GB.getUserRole() is 1. Otherwise it loads an interstitial
     * asynchronously and stores it in the field only on success. It attaches a callback that
     * clears the field after a dismissal or a failed show.
     */
    public void loadInterstitialAd(Activity activity, AdRequest adRequest) {
        // Nothing is loaded when GB.getUserRole() returns 1.
        if (GB.getUserRole() == 1)
            return;
        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {


                        // The callback parameter shadows the field, so the outer instance is named
                        // explicitly to store the ad.
                        DownloadAppActivity.this.interstitialAd = interstitialAd;
                        GB.printLog("GBAds/onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                GB.printLog("GBAds/Interstitial/The ad was dismissed.");
                                DownloadAppActivity.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                GB.printLog("GBAds/The ad failed to show.");
                                DownloadAppActivity.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                GB.printLog("GBAds/The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        GB.printLog("GBAds/onAdFailedToLoad/" + loadAdError.getMessage());
                        // Handle the error
                        DownloadAppActivity.this.interstitialAd = null;
                    }
                });

    }

    /**
     * To start download app
     */
    private void startDownload() {
        // Opening the link is skipped once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // ACTION_VIEW lets the system choose a handler for the AppLink URI, such as a browser for
        // an http link.
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(appLink)));
    }

    /**
     * Renders the HTML message with customTagHandler, which handles tags that Html.fromHtml does
     * not support itself. The neutral button passes the raw HTML string, not the rendered text, to
     * GB.googleTranslatorIntent.
     */
    private void showNewAddsDialog(String updateMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.newsBtn);
        builder.setMessage(Html.fromHtml(updateMsg, null, customTagHandler));
        builder.setCancelable(true).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
        });
        builder.setCancelable(true).setNeutralButton(R.string.gb_translate, (dialogInterface, i) -> GB.googleTranslatorIntent(this, updateMsg));
        AlertDialog dialog = builder.create();
        // Button colours are set in the show listener because the dialog's buttons are only
        // available once it is showing. In night mode, the neutral button turns green and OK turns
        // yellow.
        dialog.setOnShowListener(dialogInterface -> {
            if (GB.isNightMode(this)) {
                Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                neutralButton.setTextColor(Color.parseColor("#8fed5c"));
                positiveButton.setTextColor(Color.YELLOW);
            }
        });

        // Skipping show on a finishing activity avoids attaching a dialog window to an activity
        // that is going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The beta notice cannot be cancelled by back or an outside tap, so only OK closes it. It is
     * shown before the rest of the page is wired.
     */
    private void showBetaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.using_beta_aware);
        builder.setCancelable(false).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            if (GB.isNightMode(this)) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.YELLOW);
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void showInterstitial(AdRequest adRequest, boolean isWaitAd) {
    }

}
