/*
 * Main screen of a message app: 19 buttons each pick a message number, and the press is routed
 * through an interstitial ad before the Sms activity opens with that number as the "smsItem"
 * extra. onCreate sets up a banner fallback chain, loads the AdMob, Facebook and Appnext
 * interstitials, and wires the buttons. The selectedItem field links the two halves. A button
 * writes it, and whichever ad close callback fires later reads it to pick the message to open.
 * Menu items and the rate/more buttons start share or store intents, and any failure there is
 * ignored.
 */
package com.lanronia.valentinesms;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class MainActivity extends AppCompatActivity {
    /**
     * References to button1..button19 from the layout. Each is used only to attach a listener that
     * stores its own number in selectedItem and calls onSmsItemSelected.
     */
    Button smsButton1, smsButton2, smsButton3, smsButton4, smsButton5, smsButton6, smsButton7, smsButton8, smsButton9,
            smsButton10, smsButton11, smsButton12, smsButton13, smsButton14, smsButton15, smsButton16, smsButton17, smsButton18, smsButton19;

    int clickCount = 0;
    /**
     * Facebook interstitial, created and first loaded in onCreate. It is reloaded in its own
     * dismiss callback and in the no-ad branch of onSmsItemSelected, so one instance is reused for
     * every show.
     */
    public InterstitialAd facebookInterstitialAd;
    /**
     * Stays true until the first Facebook interstitial loads. onAdLoaded then shows that ad at
     * once and clears the flag, so later loads wait for a button press to be shown.
     */
    boolean showFirstFacebookAd = true;
    /**
     * Last pressed message number as a string, "1" to "19". The default "0" matches none of the
     * launch checks, so an ad closed before any press opens nothing. That covers the Facebook ad
     * shown automatically on first load. Each new press overwrites the value, so the last press
     * before an ad closes wins.
     */
    String selectedItem = "0";
    /**
     * Appnext interstitial, loaded in onCreate and reloaded after every close.
     */
    Interstitial appnextInterstitial;
    /**
     * Facebook banner, created anew each time the AdMob banner fails to load. It is placed in the
     * adViewStartApp container.
     */
    public AdView facebookBannerAd;
    /**
     * StartApp interstitial bound to this activity when the field is initialised. It is used only
     * by loadStartAppAd.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * The adViewStartApp LinearLayout, looked up inside the banner callbacks. The same view hosts
     * the Facebook banner (the local layout variable) and, as the last fallback, the StartApp
     * banners.
     */
    private LinearLayout startAppContainer;
    /**
     * The Facebook branch of onSmsItemSelected runs only while this equals 0. The fallback branch
     * sets a value of 1 back to 0.
     */
    int adCounter = 0;
    /**
     * AdMob interstitial. requestAdMobAd replaces it with a fresh instance on each new request, so
     * code must always read the field and never hold on to an older instance.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        // All setup sits in one try with an empty catch. An exception at any step quietly stops
        // the rest: for example, a null action bar or a missing view ID would leave the later
        // buttons and interstitials unwired.
        try {

            // subscribeToTopic catches its own exceptions, so a messaging failure does not reach
            // this catch.
            subscribeToTopic();

            // Shows the launcher icon in the action bar and initialises the Facebook Audience
            // Network and Appnext SDKs. Those SDKs must be initialised before their ads are
            // created further down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
                AudienceNetworkAds.initialize(this);
                Appnext.init(this);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
                AudienceNetworkAds.initialize(this);
                Appnext.init(this);
            }

            // getSupportActionBar() returns null when the activity theme has no action bar. The
            // call here would then throw and drop into the empty catch, skipping all later setup.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            AudienceNetworkAds.initialize(this);
            Appnext.init(this);

            // The AdMob banner starts hidden so an empty slot takes no space. The listener below
            // makes it visible only once an ad has actually loaded.
            final com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
            adView.setVisibility(View.GONE);

            // First step of the banner fallback chain: AdMob, then Facebook, then Appnext, then
            // StartApp. Each step starts only from the previous step's failure callback.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The GONE check means only the first load swaps the views. On that load the
                    // AdMob banner is shown and the shared container is hidden, so a Facebook or
                    // StartApp banner placed there earlier is not shown at the same time.
                    if (adView.getVisibility() == View.GONE) {
                        adView.setVisibility(View.VISIBLE);
                        startAppContainer = findViewById(R.id.adViewStartApp);
                        startAppContainer.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // On AdMob failure the banner is hidden and a 90dp-high Facebook banner is
                    // built for the shared container.
                    adView.setVisibility(View.GONE);

                    facebookBannerAd = new AdView(getApplicationContext(),
                            "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);

                    final LinearLayout layout = findViewById(R.id.adViewStartApp);
                    // Clearing the container first means a later AdMob failure replaces the
                    // earlier Facebook banner instead of stacking a second one next to it.
                    layout.removeAllViews();
                    layout.addView(facebookBannerAd);
                    facebookBannerAd.setAdListener(new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError e) {
                            super.onError(ad, e);
                            layout.setVisibility(View.GONE);
                            // Loading Appnext Banner

                            final BannerView view = findViewById(R.id.banner);
                            // Requests an Appnext banner with a default BannerAdRequest. Its
                            // result is handled by the listener set on the next line.
                            view.loadAd(new BannerAdRequest());
                            view.setBannerListener(new BannerListener() {
                                @Override
                                public void onError(AppnextError appnextError) {
                                    super.onError(appnextError);
                                    adView.setVisibility(View.GONE);
                                    view.setVisibility(View.GONE);
                                    startAppContainer = findViewById(R.id.adViewStartApp);
                                    startAppContainer.removeAllViews();

                                    Banner banner = new Banner(getApplicationContext());
                                    Banner startAppBanner = new Banner(getApplicationContext());
                                    RelativeLayout.LayoutParams bannerParameters =
                                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    // The rules centre the banner horizontally and align it to the
                                    // parent's bottom. Both banners below share this one params
                                    // object.
                                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    startAppContainer.addView(banner, bannerParameters);
                                    startAppContainer.addView(startAppBanner, bannerParameters);
                                    // The container must be made visible again, because the
                                    // Facebook error handler hid it before moving on to Appnext.
                                    startAppContainer.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdLoaded(String placementId) {
                                    super.onAdLoaded(placementId);
                                    // The Appnext view is shown only on success. The AdMob banner
                                    // and the shared container stay hidden, as earlier steps left
                                    // them.
                                    view.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void adImpression() {
                                    super.adImpression();
                                }

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Facebook success hides the AdMob banner and shows the container
                            // holding the Facebook banner.
                            adView.setVisibility(View.GONE);
                            layout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });

                    // The load starts only after the listener is attached, so its onError and
                    // onAdLoaded callbacks are received.
                    facebookBannerAd.loadAd();
                }
            });

            AdRequest.Builder builder = new AdRequest.Builder();

            // Starts the AdMob banner request. Its outcome drives the whole fallback chain through
            // the listener above.
            adView.loadAd(builder.build());

            // Each button handler only records its number and calls onSmsItemSelected. The Sms
            // screen is opened later, either by an ad close callback or directly when no ad is
            // ready. In both cases the stored value is read at that moment. For example, button 12
            // sets "12", and the launch then sends smsItem "12".
            smsButton1 = findViewById(R.id.button1);
            smsButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "1";
                    onSmsItemSelected();
                }
            });

            smsButton2 = findViewById(R.id.button2);
            smsButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "2";
                    onSmsItemSelected();
                }
            });

            smsButton3 = findViewById(R.id.button3);
            smsButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "3";
                    onSmsItemSelected();
                }
            });

            smsButton4 = findViewById(R.id.button4);
            smsButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "4";
                    onSmsItemSelected();
                }
            });

            smsButton5 = findViewById(R.id.button5);
            smsButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "5";
                    onSmsItemSelected();
                }
            });

            smsButton6 = findViewById(R.id.button6);
            smsButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "6";
                    onSmsItemSelected();
                }
            });

            smsButton7 = findViewById(R.id.button7);
            smsButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "7";
                    onSmsItemSelected();
                }
            });

            // Looks up button3 again and sets a listener identical to the one above, replacing it.
            // Pressing button3 still records "3".
            smsButton3 = findViewById(R.id.button3);
            smsButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "3";
                    onSmsItemSelected();
                }
            });

            smsButton8 = findViewById(R.id.button8);
            smsButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "8";
                    onSmsItemSelected();
                }
            });

            smsButton9 = findViewById(R.id.button9);
            smsButton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "9";
                    onSmsItemSelected();
                }
            });

            smsButton10 = findViewById(R.id.button10);
            smsButton10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "10";
                    onSmsItemSelected();
                }
            });

            smsButton11 = findViewById(R.id.button11);
            smsButton11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "11";
                    onSmsItemSelected();
                }
            });

            smsButton12 = findViewById(R.id.button12);
            smsButton12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "12";
                    onSmsItemSelected();
                }
            });

            smsButton13 = findViewById(R.id.button13);
            smsButton13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "13";
                    onSmsItemSelected();
                }
            });

            smsButton14 = findViewById(R.id.button14);
            smsButton14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "14";
                    onSmsItemSelected();
                }
            });

            smsButton15 = findViewById(R.id.button15);
            smsButton15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "15";
                    onSmsItemSelected();
                }
            });

            smsButton16 = findViewById(R.id.button16);
            smsButton16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "16";
                    onSmsItemSelected();
                }
            });

            smsButton17 = findViewById(R.id.button17);
            smsButton17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "17";
                    onSmsItemSelected();
                }
            });

            smsButton18 = findViewById(R.id.button18);
            smsButton18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "18";
                    onSmsItemSelected();
                }
            });

            smsButton19 = findViewById(R.id.button19);
            smsButton19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = "19";
                    onSmsItemSelected();
                }
            });


            // The field must be assigned before requestAdMobAd runs, because that method first
            // reads adMobInterstitial.isLoading(). With a null field it would throw into the empty
            // catch and stop the rest of setup.
            adMobInterstitial = createAdMobInterstitial();
            requestAdMobAd();

            // Facebook interstitial with a listener that shows the first loaded ad and, on
            // dismissal, reloads and opens the selected message.
            facebookInterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            facebookInterstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only the first load is shown automatically. selectedItem is still "0" at
                    // that point, so dismissing that ad matches no launch check and just reloads.
                    if (showFirstFacebookAd) {
                        showFirstFacebookAd = false;
                        facebookInterstitialAd.show();

                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Reloads right away so an ad can be ready for the next press. The dismissed
                    // ad cannot be shown again until this load finishes.
                    facebookInterstitialAd.loadAd();

                    // Compares selectedItem with each number from "1" to "19". The values are
                    // distinct, so at most one branch starts Sms. For example, after button 7 only
                    // the "7" block runs and sends smsItem "7". With "0", nothing runs.
                    if (selectedItem.equals("1")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "1");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("2")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "2");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("3")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "3");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("4")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "4");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("5")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "5");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("6")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "6");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("7")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "7");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("8")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "8");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("9")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "9");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("10")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "10");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("11")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "11");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("12")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "12");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("13")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "13");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("14")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "14");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("15")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "15");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("16")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "16");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("17")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "17");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("18")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "18");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("19")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "19");
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Starts the first Facebook load. When it succeeds, onAdLoaded above shows it once
            // because showFirstFacebookAd is still true.
            facebookInterstitialAd.loadAd();

            appnextInterstitial = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            // The Appnext interstitial plays automatically, starts muted, and can be closed with
            // the back button. Its close callback is what continues to the Sms screen.
            appnextInterstitial.setAutoPlay(true);
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(true);
            appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerPlacementID) {

                }
            });
            appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                }
            });
            appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {

                    // Reloads after each close so a later press can show Appnext again, since
                    // onSmsItemSelected checks isAdLoaded() before showing.
                    appnextInterstitial.loadAd();

                    // Same routing as the Facebook dismiss callback: the stored number picks which
                    // one Sms launch runs, and "0" launches nothing.
                    if (selectedItem.equals("1")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "1");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("2")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "2");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("3")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "3");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("4")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "4");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("5")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "5");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("6")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "6");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("7")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "7");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("8")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "8");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("9")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "9");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("10")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "10");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("11")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "11");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("12")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "12");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("13")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "13");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("14")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "14");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("15")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "15");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("16")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "16");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("17")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "17");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("18")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "18");
                        startActivity(intent);
                    }

                    if (selectedItem.equals("19")) {
                        Intent intent = new Intent(getApplicationContext(), Sms.class);
                        intent.putExtra("smsItem", "19");
                        startActivity(intent);
                    }
                }
            });
            appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                }
            });
            // Starts the first Appnext load. Until it completes, isAdLoaded() is false and a press
            // falls through to the no-ad branch.
            appnextInterstitial.loadAd();

        } catch (Exception e) {
        }


        /**
         * Click Listener for Rate and More Buttons
         */
        try {
            // The rate and more buttons are wired in a separate try, so they still work if the ad
            // setup above threw. The rate button opens this app's store page, found by package
            // name.
            findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market scheme needs an app on the device that can handle it to open the
                    // store page; without one the tap does nothing.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(i);
                    } catch (Exception e) {
                    }
                }
            });

            // The more button opens a store search for the publisher's apps. As with rate, a
            // missing store app is caught and the tap does nothing.
            findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
                        startActivity(i);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shares plain text made of the app name, a colon, and a store web address built from
     * getPackageName(). Opening the share sheet through the chooser lets the user pick the target
     * app each time. Any failure, such as a missing string resource or no receiver, is ignored.
     */
    private void shareApp() {
        try {
            String appName = getString(R.string.app_name);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBodyText = appName + ": " + "https://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * Menu version of the rate button: the same store intent, with a failed launch ignored.
     */
    private void openStorePage() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * Menu version of the more button: the same publisher search intent, with a failed launch
     * ignored.
     */
    private void openDeveloperPage() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
            startActivity(i);
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // R.id.rate and R.id.more are also the IDs of the on-screen buttons wired in onCreate.
        // Here they are handled as menu items and call the matching helper methods.
        int id = item.getItemId();

        if (id == R.id.share) {
            shareApp();
            return true;
        }

        if (id == R.id.rate) {
            openStorePage();
            return true;
        }

        if (id == R.id.more) {
            openDeveloperPage();
            return true;
        }

        // Any other item, such as the home icon, is passed to the superclass, which returns false
        // when it does not handle it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subscribes this install to a fixed Firebase Cloud Messaging topic. Any exception is caught.
     * getStackTrace() only returns the trace and its result is discarded, so nothing is logged.
     */
    public void subscribeToTopic() {
        try {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("Valobasha");
        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }

    /**
     * Builds a new AdMob interstitial each time it is called, with a listener that reads the
     * shared selectedItem. requestAdMobAd calls this for every new request, so each instance
     * carries its own copy of this listener.
     */
    private com.google.android.gms.ads.InterstitialAd createAdMobInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // After a failed load, a Runnable is posted on a Handler for 2000 ms later, but
                // its run() body is empty, so nothing is retried here. A new request comes only
                // from onSmsItemSelected or a later close.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000);
            }

            @Override
            public void onAdClosed() {
                // A closed AdMob ad cannot be shown again, so a fresh instance is requested before
                // routing. This happens before the Sms activity is started below.
                requestAdMobAd();

                // Same number-to-Sms routing as the other close callbacks. With selectedItem "0",
                // nothing is launched.
                if (selectedItem.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "1");
                    startActivity(intent);
                }

                if (selectedItem.equals("2")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "2");
                    startActivity(intent);
                }

                if (selectedItem.equals("3")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "3");
                    startActivity(intent);
                }

                if (selectedItem.equals("4")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "4");
                    startActivity(intent);
                }

                if (selectedItem.equals("5")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "5");
                    startActivity(intent);
                }

                if (selectedItem.equals("6")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "6");
                    startActivity(intent);
                }

                if (selectedItem.equals("7")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "7");
                    startActivity(intent);
                }

                if (selectedItem.equals("8")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "8");
                    startActivity(intent);
                }

                if (selectedItem.equals("9")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "9");
                    startActivity(intent);
                }

                if (selectedItem.equals("10")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "10");
                    startActivity(intent);
                }

                if (selectedItem.equals("11")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "11");
                    startActivity(intent);
                }

                if (selectedItem.equals("12")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "12");
                    startActivity(intent);
                }

                if (selectedItem.equals("13")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "13");
                    startActivity(intent);
                }

                if (selectedItem.equals("14")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "14");
                    startActivity(intent);
                }

                if (selectedItem.equals("15")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "15");
                    startActivity(intent);
                }

                if (selectedItem.equals("16")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "16");
                    startActivity(intent);
                }

                if (selectedItem.equals("17")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "17");
                    startActivity(intent);
                }

                if (selectedItem.equals("18")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "18");
                    startActivity(intent);
                }

                if (selectedItem.equals("19")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "19");
                    startActivity(intent);
                }
            }

            @Override
            public void onAdLoaded() {

            }
        });
        return interstitial;
    }

    /**
     * Routes a button press through the interstitials in a fixed order: AdMob first (when
     * adMobInterstitial.isLoaded() is true), then Facebook (when adCounter is 0 and an ad is loaded),
     * then Appnext (when loaded). Sms is started right here only in the last branch. In the other
     * branches the ad's close callback starts it, so those callbacks must keep their Sms launch or
     * the press goes nowhere.
     */
    private void onSmsItemSelected() {

        // AdMob takes priority whenever it is loaded, so Facebook and Appnext are tried only while
        // AdMob has nothing ready. Right after an AdMob ad closes, a new instance is still
        // loading, so the next press falls through to Facebook.
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (adCounter == 0 & facebookInterstitialAd.isAdLoaded()) {

            adCounter = adCounter + 0;
            // Showing the ad does not open Sms. The Facebook dismiss callback does that when the
            // user closes the ad.
            facebookInterstitialAd.show();

            // Requests an AdMob ad so it may be ready by the next press. requestAdMobAd itself
            // does nothing while a load is already in progress.
            if (!adMobInterstitial.isLoaded()) {
                requestAdMobAd();
            }
        } else {

            if (adCounter == 1) {
                adCounter = 0;
            }

            // Appnext is the third choice. Its close callback opens Sms, just like the other two
            // networks.
            if (appnextInterstitial.isAdLoaded()) {
                appnextInterstitial.showAd();
            } else {

                // No interstitial is ready. Each network is asked to load for later presses, and
                // then Sms is opened directly without waiting for an ad.
                if (!adMobInterstitial.isLoaded()) {
                    requestAdMobAd();
                }

                // If the Facebook interstitial has never loaded before, showFirstFacebookAd is
                // still true. In that case this load would be shown on arrival, even though Sms is
                // opened right below.
                if (!facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.loadAd();
                }

                if (!facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.loadAd();
                }

                // Loads a StartApp interstitial that shows as soon as it arrives. It has no close
                // callback tied to selectedItem, so it neither blocks nor triggers the Sms launch
                // below.
                loadStartAppAd();

                // Direct launch, the only one not driven by an ad callback. It uses the same
                // number-to-extra mapping, so a press always reaches Sms here even with every ad
                // network failing.
                if (selectedItem.equals("1")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "1");
                    startActivity(intent);
                }

                if (selectedItem.equals("2")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "2");
                    startActivity(intent);
                }

                if (selectedItem.equals("3")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "3");
                    startActivity(intent);
                }

                if (selectedItem.equals("4")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "4");
                    startActivity(intent);
                }

                if (selectedItem.equals("5")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "5");
                    startActivity(intent);
                }

                if (selectedItem.equals("6")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "6");
                    startActivity(intent);
                }

                if (selectedItem.equals("7")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "7");
                    startActivity(intent);
                }

                if (selectedItem.equals("8")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "8");
                    startActivity(intent);
                }

                if (selectedItem.equals("9")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "9");
                    startActivity(intent);
                }

                if (selectedItem.equals("10")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "10");
                    startActivity(intent);
                }

                if (selectedItem.equals("11")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "11");
                    startActivity(intent);
                }

                if (selectedItem.equals("12")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "12");
                    startActivity(intent);
                }

                if (selectedItem.equals("13")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "13");
                    startActivity(intent);
                }

                if (selectedItem.equals("14")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "14");
                    startActivity(intent);
                }

                if (selectedItem.equals("15")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "15");
                    startActivity(intent);
                }

                if (selectedItem.equals("16")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "16");
                    startActivity(intent);
                }

                if (selectedItem.equals("17")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "17");
                    startActivity(intent);
                }

                if (selectedItem.equals("18")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "18");
                    startActivity(intent);
                }

                if (selectedItem.equals("19")) {
                    Intent intent = new Intent(getApplicationContext(), Sms.class);
                    intent.putExtra("smsItem", "19");
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * Makes a new request only when the current instance is not already loading. Each caller runs
     * it while the current ad is unloaded or just closed, so replacing the instance drops no ad
     * that was ready to show.
     */
    private void requestAdMobAd() {
        if (!adMobInterstitial.isLoading()) {
            // A fresh instance is created for each request. Any close callback that fires
            // afterwards belongs to the new object, and the field is updated so isLoaded() checks
            // see the new one.
            adMobInterstitial = createAdMobInterstitial();
            AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Each call starts a new StartApp load. The ad is shown as soon as it is received, and a
     * failed load is ignored. It is called only from the no-ad branch of onSmsItemSelected.
     */
    void loadStartAppAd() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Showing inside onReceiveAd means the ad appears whenever the load completes,
                // which can be after the Sms screen has already started.
                startAppAd.showAd();

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }
}
