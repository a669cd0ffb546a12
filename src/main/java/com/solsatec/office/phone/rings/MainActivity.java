package com.solsatec.office.phone.rings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.l;
import b.m.b.c0;

import c.a.a.g_2;
import c.e.b.c.e.a.aq;
import c.e.b.c.e.a.cr;
import c.e.b.c.e.a.g10;
import c.e.b.c.e.a.kr;
import c.e.b.c.e.a.l10;
import c.e.b.c.e.a.ln;
import c.e.b.c.e.a.xa0;
import c.e.b.c.e.a.xp;
import c.e.b.c.e.a.yp;
import c.e.b.c.e.a.zp;
import c.e.b.e.a.a.u;
import c.e.b.e.a.h.o;
import app.ringtones.ui.AppUpdateSuccessListener;
import app.ringtones.ui.HomeFragment;
import app.ringtones.ui.PrivacyPolicyFragment;
import app.ringtones.ui.UpdateClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import d.a.a.a.e_2;
import d.a.a.a.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/*
 * Activité brique principale de l'application.
 */
public class MainActivity extends l implements NavigationView.a_2 {
    /**
     * Reset to null whenever playback is stopped from the pause button, so a non-null value is
     * never a player that has already been released.
     */
    public AdView adView;
    public static AutofitTextView titleText;
    public static DrawerLayout drawerLayout;
    /**
     * Static, so dialog builders and callbacks reach the activity through it. It holds whichever
     * instance ran onCreate last.
     */
    public static Context mainContext = null;
    public static MediaPlayer mediaPlayer = null;
    public static ImageButton pauseButton = null;
    public static boolean playbackActive = false;
    /**
     * Only the most recently shown dialog is kept. Showing a new one replaces the reference.
     */
    public static g_2 currentDialog = null;

    /**
     * Results that come back with this request code are treated as the in-app update flow in
     * onActivityResult.
     */
    private static final int ACTIVITY_REQUEST_APP_UPDATE_CODE = 8;
    public static c.e.b.e.a.a.b_2 appUpdateManager = null;
    /**
     * Replaced on every onStart and removed in onStop. It is also removed once the install reaches
     * INSTALLED.
     */
    public static c.e.b.e.a.d.b_2 installStateListener = null; // listener for install state updates

    @Override
    public void attachBaseContext(Context context) {
        // A null base context ends in a NullPointerException from throw null.
        if (context == null) {
            f.i.b.f_2.e("base");
            throw null;
        }
        // Wrap the base context so the font interceptors are applied
        super.attachBaseContext(new f_2(context, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the ads setup below, which throws IllegalArgumentException when it is
        // null. The permission dialogs are also built on it.
        mainContext = this;

        // Set up the font interceptor
        e_2.b_2 companion = e_2.b;
        companion.getClass();
        ArrayList interceptorArrayList = new ArrayList();
        interceptorArrayList.add(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/roboto/Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build())
        );
        List list;
        // With exactly one interceptor added above, the singletonList branch is the one taken.
        switch (interceptorArrayList.size()) {
            case 0:
                list = f.h.c_2.k;
                break;
            case 1:
                list = Collections.singletonList(interceptorArrayList.get(0));
                f.i.b.f_2.b(list, "java.util.Collections.singletonList(element)");
                break;
            default:
                list = f.h.a_2.a(interceptorArrayList);
        }
        e_2 wrapViewPump = new e_2(list, true, true, false, null);
        companion.getClass();
        // Stored in a static field, so it is shared process-wide and replaced each time onCreate
        // runs.
        e_2.a_5 = wrapViewPump;

        Application app = (Application) getApplicationContext();

        // Must come before every findViewById call in this method.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.s().y(toolbar);

        this.t().n(16); // display custom view
        this.t().l(R.layout.titlebar);
        // Looked up only after the titlebar layout is set, because this view comes from that
        // layout.
        titleText = (AutofitTextView) findViewById(R.id.action_bar_title);
        titleText.setText(getResources().getString(R.string.app_name));

        MainActivity.drawerLayout = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = (NavigationView) this.findViewById(R.id.navigation_view);

        b.b.c.c_2 drawerToggle = new b.b.c.c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        this.drawerLayout.a(drawerToggle);
        drawerToggle.f(drawerToggle.b.o(8388611) ? 1.0F : 0.0F);
        // Between them, these two blocks run the e(...) update exactly once, whatever
        // drawerToggle.e was. The flag always ends true.
        if (drawerToggle.e) {
            drawerToggle.e(drawerToggle.c, drawerToggle.b.o(8388611) ? drawerToggle.g : drawerToggle.f);
        }

        // enable the drawer indicator
        if (!drawerToggle.e) {
            drawerToggle.e(drawerToggle.c, drawerToggle.b.o(8388611) ? drawerToggle.g : drawerToggle.f);
            drawerToggle.e = true;
        }

        navigationView.setNavigationItemSelectedListener(this);

        // The initialization status is ignored.
        c.e.b.c.a.v.c_2 listener = new c.e.b.c.a.v.c_2() {
            @Override
            public void a(c.e.b.c.a.v.b_2 initializationStatus) {
            }
        };

        // Initialize the Google Mobile Ads SDK
        aq mobileAds = aq.a();
        // The flags are read and written under the lock. If e is already set, the listener is only
        // queued. If f is set, c() runs. Otherwise e is set before setup starts, so a second call
        // during setup just queues its listener.
        synchronized (mobileAds.c_4) {
            if (mobileAds.e) {
                aq.a().b.add(listener);
            } else {
                if (mobileAds.f) {
                    mobileAds.c();
                } else {
                    mobileAds.e = true;
                    aq.a().b.add(listener);
                    if (mainContext == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        // Created lazily and reused on later passes.
                        if (g10.a == null) {
                            g10.a = new g10();
                        }
                        g10.a.a(mainContext, null);
                        mobileAds.d(mainContext);
                        mobileAds.d.z2(new zp(mobileAds));
                        mobileAds.d.j2(new l10());
                        mobileAds.d.b();
                        mobileAds.d.f2(null, new c.e.b.c.c.b_2<>(null));
                        kr.a(mainContext);

                        cr<Boolean> adsFlag = kr.c3;
                        if (!ln.a.d.a(adsFlag)) {
                            // This fallback path runs only when the flag is false and b() does not
                            // end in "0".
                            if (!mobileAds.b().endsWith("0")) {
                                c.e.b.c.a.u.a_2.w3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                mobileAds.h = new yp(mobileAds);
                                xa0.a.post(new xp(mobileAds, listener));
                            }
                        }
                    } catch (RemoteException e) {
                        c.e.b.c.a.u.a_2.Y3("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
        }

        // Building an Ad Request
        adView = (AdView) findViewById(R.id.adView);
        c.e.b.c.a.e_2.a_2 adRequestBuilder = new c.e.b.c.a.e_2.a_2();
        c.e.b.c.a.e_2 adRequest = new c.e.b.c.a.e_2(adRequestBuilder);
        // Loading the Ad
        adView.a(adRequest);

        // start with HomeFragment
        // making the initial instance of the fragment
        HomeFragment HomeFragment = new HomeFragment();

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
        // Clears views already in the container before the fragment is placed there.
        frameLayout.removeAllViewsInLayout();

        c0 fragmentManager = this.o();

        b.m.b.a_2 ft = new b.m.b.a_2(fragmentManager);
        ft.g(R.id.framelayout_MainContent, HomeFragment);
        ft.j();

        pauseButton = (ImageButton) this.findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first so the button disappears even when no player exists.
                pauseButton.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    // Reset before release. Nulling afterwards keeps later null checks accurate.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // Change title of the action bar
                MainActivity.this.t().n(16); // display custom view
                MainActivity.this.t().l(R.layout.titlebar);
                titleText.setText(getResources().getString(R.string.app_name));
            }
        });

        // required for runtime permission marshmallow onward
        if (Build.VERSION.SDK_INT >= 23) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                Log.v("test", "Permission is granted");
            } else {
                Log.v("test", "Permission is revoked");
                // Request code 1 must match the case in onRequestPermissionsResult that goes on to
                // the write-settings check.
                b.i.b.a_2.d(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("test", "Permission is granted");
        }

        if (titleText != null) {
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Posted, so the fragment swap runs after the click handling returns, on the
                    // main thread's looper.
                    new android.os.Handler().post(new Runnable() {
                        @Override
                        public void run() {

                            HomeFragment HomeFragment = new HomeFragment();

                            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
                            // Same reset as the initial load, so the home fragment always replaces
                            // whatever is showing.
                            frameLayout.removeAllViewsInLayout();

                            c0 fragmentManager = MainActivity.this.o();
                            b.m.b.a_2 ft = new b.m.b.a_2(fragmentManager);
                            ft.g(R.id.framelayout_MainContent, HomeFragment);
                            ft.c(null);
                            ft.j();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        // An open drawer is closed first and the back press stops there.
        if (drawer.o(8388611)) {
            drawer.c(8388611);
        } else {
            p_2.a();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_privacy_policy) {
            // Create new fragment and transaction
            PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();

            // Remove existing instance before re-adding
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
            // Removes the old content before the policy fragment takes the container.
            frameLayout.removeAllViewsInLayout();

            c0 fragmentManager = this.o();
            b.m.b.a_2 transaction = new b.m.b.a_2(fragmentManager);
            transaction.g(R.id.framelayout_MainContent, privacyPolicyFragment);
            transaction.c(null);
            transaction.j();

            return true;
        }

        // Every other item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer is closed first. The home fragment is swapped in from the listener's d callback,
     * not directly here.
     */
    public void drawerHeaderClicked(View view) {

        if (this.drawerLayout.o(8388611)) {
            this.drawerLayout.c(8388611);
        }

        // Adding a drawer listener that puts the home fragment back
        this.drawerLayout.a(new DrawerLayout.c_2() {
            @Override
            public void a(int newState) {

            }

            @Override
            public void b(View drawerView, float slideOffset) {

            }

            @Override
            public void c(View drawerView) {

            }

            @Override
            public void d(View drawerView) {
                // Putting the new fragment

                // making a new instance of the home fragment
                HomeFragment HomeFragment = new HomeFragment();

                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
                frameLayout.removeAllViewsInLayout();

                c0 fragmentManager = MainActivity.this.o();

                b.m.b.a_2 ft = new b.m.b.a_2(fragmentManager);
                ft.g(R.id.framelayout_MainContent, HomeFragment);
                ft.c(null);
                ft.j();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the storage request made in onCreate. Only a grant leads on to the
        // system-settings check.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Boolean canWriteToSystemSettings = false;

                    // Settings.System.canWrite exists only from API 23, so older versions check
                    // the WRITE_SETTINGS permission instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        canWriteToSystemSettings = (b.i.c.a_2.a(mainContext, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED);
                    } else {
                        canWriteToSystemSettings = Settings.System.canWrite(mainContext);
                    }

                    // No dialog is shown when writing to system settings is already allowed.
                    if (!canWriteToSystemSettings) {
                        g_2.a_2 adb = new g_2.a_2(MainActivity.mainContext);
                        adb.b_4 = mainContext.getResources().getString(R.string.Access_to_system_settings_required);
                        adb.k = mainContext.getResources().getString(R.string.ok_to_grant_access_to_system_settings);
                        adb.f(R.string.Ok);
                        adb = adb.d(R.string.Cancel);
                        adb.e(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                        adb.c(mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                        adb.G = mainContext.getResources().getColor(R.color.colorWhite);
                        adb.g(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                        adb.a(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                        adb.b(mainContext.getResources().getColor(R.color.colorAccent));
                        // Only starts the system write-settings screen. Its outcome is not read
                        // here, so access is checked again only the next time this path runs.
                        adb.s = new g_2.c_2() {
                            @Override
                            public void a(g_2 dialog, c.a.a.b_2 which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                MainActivity.this.startActivity(intent);
                            }
                        };
                        // Shows a second, informational dialog whose callbacks do nothing.
                        adb.t = new g_2.c_2() {
                            @Override
                            public void a(g_2 dialog, c.a.a.b_2 which) {

                                g_2.a_2 adb2 = new g_2.a_2(MainActivity.mainContext);
                                adb2.b_4 = mainContext.getResources().getString(R.string.Access_to_system_settings_required);
                                adb2.k = mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required);
                                adb2.f(R.string.Ok);
                                adb2.e(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                                adb2.c(mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                                adb2.G = mainContext.getResources().getColor(R.color.colorWhite);
                                adb2.g(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                                adb2.a(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                                adb2.b(mainContext.getResources().getColor(R.color.colorAccent));
                                adb2.s = new g_2.c_2() {
                                    @Override
                                    public void a(g_2 dialog, c.a.a.b_2 which) {

                                    }
                                };
                                adb2.t = new g_2.c_2() {
                                    @Override
                                    public void a(g_2 dialog, c.a.a.b_2 which) {

                                    }
                                };
                                adb2.g = adb2.c_4 = c.a.a.d_2.CENTER;
                                // Replaces the reference to the first dialog.
                                currentDialog = new g_2(adb2);
                                currentDialog.show();

                            }
                        };
                        adb.g = adb.c_4 = c.a.a.d_2.CENTER;

                        currentDialog = new g_2(adb);
                        currentDialog.show();

                    }
                    return;
                } else {
                    // A denial and a cancelled request, which arrives with empty arrays, both land
                    // here. The permission is not asked for again.
                    g_2.a_2 adb = new g_2.a_2(mainContext);
                    adb.b_4 = mainContext.getResources().getString(R.string.Access_to_external_stockage_required);
                    adb.k = mainContext.getResources().getString(R.string.Writing_to_external_stockage_is_required);
                    adb.f(R.string.Ok);
                    adb.e(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                    adb.G = mainContext.getResources().getColor(R.color.colorWhite);
                    adb.g(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb.a(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb.b(mainContext.getResources().getColor(R.color.colorAccent));
                    adb.s = new g_2.c_2() {
                        @Override
                        public void a(g_2 dialog, c.a.a.b_2 which) {

                        }
                    };
                    adb.g = adb.c_4 = c.a.a.d_2.CENTER;

                    currentDialog = new g_2(adb);
                    currentDialog.show();
                }
                return;
            }

            case 2: {

                // Only a denial or empty result is handled; a grant needs nothing further.
                if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

                    g_2.a_2 adb2 = new g_2.a_2(MainActivity.mainContext);
                    adb2.b_4 = mainContext.getResources().getString(R.string.Access_to_system_settings_required);
                    adb2.k = mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required);
                    adb2.f(R.string.Ok);
                    adb2.e(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                    adb2.G = mainContext.getResources().getColor(R.color.colorWhite);
                    adb2.g(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb2.a(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb2.b(mainContext.getResources().getColor(R.color.colorAccent));
                    adb2.s = new g_2.c_2() {
                        @Override
                        public void a(g_2 dialog, c.a.a.b_2 which) {

                        }
                    };
                    adb2.g = adb2.c_4 = c.a.a.d_2.CENTER;

                    currentDialog = new g_2(adb2);
                    currentDialog.show();

                }
                return;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Report a cancelled or failed app update
        if (requestCode == MainActivity.ACTIVITY_REQUEST_APP_UPDATE_CODE && resultCode != RESULT_OK) {
            String appDownloadFailedMessage;
            if (resultCode == RESULT_CANCELED) {
                appDownloadFailedMessage = getResources().getString(R.string.App_update_cancelled);
            } else {
                appDownloadFailedMessage = getResources().getString(R.string.App_update_download_failed);
            }
            // Attached to the content root, so no layout-specific anchor is needed.
            Snackbar.j(findViewById(android.R.id.content), appDownloadFailedMessage, Snackbar.LENGTH_LONG).k();
            Log.e("test", "onActivityResult: app download failed");
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // A new listener is made on every start. onStop removes whichever one this field holds, so
        // starts and stops must stay paired.
        installStateListener = new c.e.b.e.a.d.b_2() {
            @Override
            public void a(Object o) {
                InstallState installState = (InstallState) o;

                // 11 prompts a restart, 4 unregisters this listener, and any other state is only
                // logged.
                if (installState.c() == 11 /*InstallStatus.DOWNLOADED*/) {
                    // app downloaded from Play Store
                    showUpdateDownloadedSnackbar();
                } else if (installState.c() == 4 /*InstallStatus.INSTALLED*/) {
                    // remove installStateUpdatedListener
                    if (appUpdateManager != null) {
                        appUpdateManager.e(installStateListener);
                    }
                } else {
                    Log.i("test", "InstallStateUpdatedListener: state: " + installState.c());
                }
            }
        };

        // Create the app update manager component once
        u updateComponent;
        // The class lock ensures the component is built once and then reused by every later start.
        synchronized (c.e.b.d.a_2.class) {
            if (c.e.b.d.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to this activity if no application context is available.
                c.e.b.e.a.a.g_2 updateModule = new c.e.b.e.a.a.g_2(applicationContext == null ? this : applicationContext);
                c.e.b.d.a_2.x(updateModule, c.e.b.e.a.a.g_2.class);
                c.e.b.d.a_2.a = new u(updateModule);
            }
            updateComponent = c.e.b.d.a_2.a;
        }

        appUpdateManager = updateComponent.f.a();
        // Registered on every start and removed in onStop.
        appUpdateManager.c(installStateListener);

        // Query the current update info
        o appUpdateInfoTask = appUpdateManager.b();
        // The result of the update query is handled by AppUpdateSuccessListener, which is given
        // this activity.
        appUpdateInfoTask.b(c.e.b.e.a.h.d_2.a, new AppUpdateSuccessListener(this));

    }

    // for download completion listener
    public final void showUpdateDownloadedSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until the user acts on it.
        Snackbar snackbar =
                Snackbar.j(findViewById(android.R.id.content),
                        getResources().getString(R.string.An_update_has_been_downloaded_from_Play_Store), Snackbar.LENGTH_INDEFINITE);
        String actionText = getResources().getString(R.string.Restart);
        UpdateClickListener updateClickListener = UpdateClickListener.INSTANCE;
        TextView actionView = ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getActionView();
        // An empty label hides the action and clears its click listener.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.u = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new c.e.b.d.z.o(snackbar, updateClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.u = false;
        }
        // Applied whether or not the action is visible.
        int snackbarActionColor = getResources().getColor(R.color.colorDialogPositiveAnswer);
        ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getActionView().setTextColor(snackbarActionColor);
        snackbar.k();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Null only if onStart has not run.
        if (appUpdateManager != null) {
            appUpdateManager.e(installStateListener);
        }

    }

}
