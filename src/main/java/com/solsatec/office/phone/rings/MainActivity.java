/*
 * Runs the app's main screen. onCreate installs a default font, sets up the toolbar with a custom
 * title view and the navigation drawer, sets up ads and loads the banner, shows a HomeFragment and
 * asks for storage access on API 23 and later. A storage grant leads to a check on writing system
 * settings, and refusals show dialogs. Each onStart registers a fresh in-app update listener and
 * queries update info, and onStop unregisters it. The title view, drawer, context, media player,
 * pause button, last dialog and update objects are kept in static fields, so they are shared
 * across instances and outlive any one of them.
 */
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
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
import app.ringtones.ui.AppUpdateSuccessListener;
import app.ringtones.ui.HomeFragment;
import app.ringtones.ui.PrivacyPolicyFragment;
import app.ringtones.ui.UpdateClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import me.grantland.widget.AutofitTextView;

/*
 * Activité brique principale de l'application.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Banner view found in onCreate and given one ad request there.
     */
    public AdView adView;
    /**
     * Found in onCreate inside the custom title bar. Tapping it puts a new HomeFragment on the
     * back stack, and the pause button writes the app name into it.
     */
    public static AutofitTextView titleText;
    /**
     * Assigned in onCreate and used by the navigation and header handlers. onBackPressed looks the
     * same view up again by id instead.
     */
    public static DrawerLayout drawerLayout;
    /**
     * Set to this activity at the start of onCreate. The permission dialogs and resource lookups
     * below are built from it.
     */
    public static Context mainContext = null;
    /**
     * Null means there is no player. The pause button resets and releases it, then sets it back to
     * null.
     */
    public static MediaPlayer mediaPlayer = null;
    /**
     * The pause button's own click handler hides it with View.GONE.
     */
    public static ImageButton pauseButton = null;
    public static boolean toolTipPosted = false;
    /**
     * Holds the dialog shown most recently by onRequestPermissionsResult. Each new dialog
     * overwrites it.
     */
    public static MaterialDialog currentDialog = null;

    /**
     * onActivityResult reacts only to results that carry this request code.
     */
    private static final int ACTIVITY_REQUEST_APP_UPDATE_CODE = 8;
    /**
     * Null until the first onStart, then replaced with a new manager on every onStart.
     */
    public static AppUpdateManager appUpdateManager = null;
    /**
     * Replaced on every onStart and registered there. It is unregistered in onStop, or by itself
     * once the status reaches INSTALLED.
     */
    public static InstallStateUpdatedListener installStateListener = null; // listener for install state updates

    /**
     * The wrapper is attached before onCreate runs. The Calligraphy interceptor it applies is
     * registered by ViewPump.init in onCreate, ahead of setContentView.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Wrap the base context so the font interceptors are applied
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * The order matters. The context and fonts are set first, then the layout, then the action bar
     * and drawer, ads, the first fragment, and finally the permission request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned first so the context check in the ad setup below passes and the later dialogs
        // have a context.
        mainContext = this;

        // Set up the font interceptor
        ViewPump.Builder interceptorBuilder = ViewPump.builder();
        // Views with no fontPath attribute get Roboto Regular, and a fontPath attribute overrides
        // it per view.
        interceptorBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/roboto/Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build())
        );
        ViewPump wrapViewPump = interceptorBuilder.build();
        // Must run before setContentView on the next lines, or the inflated layout would not get
        // the interceptor.
        ViewPump.init(wrapViewPump);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before getSupportActionBar is used below,
        // or that call returns null.
        this.getDelegate().setSupportActionBar(toolbar);

        // setDisplayOptions(int) replaces every display flag with just DISPLAY_SHOW_CUSTOM (16).
        // That hides the default title so only the titlebar layout shows.
        this.getSupportActionBar().setDisplayOptions(16); // display custom view
        this.getSupportActionBar().setCustomView(R.layout.titlebar);
        // Can be found only after setCustomView has inflated titlebar into the action bar.
        titleText = (AutofitTextView) findViewById(R.id.action_bar_title);
        titleText.setText(getResources().getString(R.string.app_name));

        MainActivity.drawerLayout = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = (NavigationView) this.findViewById(R.id.navigation_view);

        // Links the drawer to the toolbar's navigation icon. The two strings are the accessibility
        // descriptions for opening and closing.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        this.drawerLayout.addDrawerListener(drawerToggle);
        // Matches the indicator to the drawer's current open or closed state.
        drawerToggle.syncState();

        // enable the drawer indicator
        drawerToggle.setDrawerIndicatorEnabled(true);

        // Drawer item taps go to onNavigationItemSelected, which hands them to
        // onOptionsItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // Its callback body is empty, so registering it below has no visible effect when it is
        // called.
        c.e.b.c.a.v.c_2 listener = new c.e.b.c.a.v.c_2() {
            @Override
            public void a(c.e.b.c.a.v.b_2 initializationStatus) {
            }
        };

        // Initialize the Google Mobile Ads SDK
        aq mobileAds = aq.a();
        // The lock on mobileAds.c_4 gives three branches. If e is already set, the listener is
        // only added. If f is set, c() is called. Otherwise e is set to true and the setup
        // sequence runs.
        synchronized (mobileAds.c_4) {
            if (mobileAds.e) {
                aq.a().b.add(listener);
            } else {
                if (mobileAds.f) {
                    mobileAds.c();
                } else {
                    mobileAds.e = true;
                    aq.a().b.add(listener);
                    // mainContext was assigned at the top of onCreate, so this throw cannot happen
                    // on this path.
                    if (mainContext == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    // A RemoteException anywhere in this sequence is logged by the catch and skips
                    // the rest of the sequence. onCreate still goes on to load the banner.
                    try {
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
                        // The session message is logged and xp is posted to xa0.a only when the
                        // flag check is false and b() does not end with "0".
                        if (!ln.a.d.a(adsFlag)) {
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
        // The request is built from a builder with nothing added, so it carries default settings.
        c.e.b.c.a.e_2 adRequest = new c.e.b.c.a.e_2(adRequestBuilder);
        // Loading the Ad
        adView.a(adRequest);

        // start with HomeFragment
        // making the initial instance of the fragment
        HomeFragment homeFragment = new HomeFragment();

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
        // Clears any views left in the container before the fragment replace.
        frameLayout.removeAllViewsInLayout();

        FragmentManager fragmentManager = this.getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.framelayout_MainContent, homeFragment);
        // This first commit is not added to the back stack, so Back from the initial home screen
        // leaves the activity. The commit runs asynchronously.
        ft.commit();

        pauseButton = (ImageButton) this.findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes a tap with no player harmless. reset, then release, then
                // null ensures a released player is never reused.
                pauseButton.setVisibility(View.GONE);
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // Change title of the action bar
                MainActivity.this.getSupportActionBar().setDisplayOptions(16); // display custom view
                MainActivity.this.getSupportActionBar().setCustomView(R.layout.titlebar);
                titleText.setText(getResources().getString(R.string.app_name));
            }
        });

        // required for runtime permission marshmallow onward
        if (Build.VERSION.SDK_INT >= 23) {
            // The literal is the same value as Manifest.permission.WRITE_EXTERNAL_STORAGE.
            if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Log.v("test", "Permission is granted");
            } else {
                Log.v("test", "Permission is revoked");
                // The answer arrives later in onRequestPermissionsResult with request code 1.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

        } else { //permission is automatically granted on sdk<23 upon installation
            // No runtime request is made below API 23, so this path never reaches the
            // write-settings check in case 1.
            Log.v("test", "Permission is granted");
        }

        // Guards against the title view being absent from the inflated title bar.
        if (titleText != null) {
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A Handler created on the main thread posts to the main looper, so the swap
                    // runs after the click has been handled.
                    new android.os.Handler().post(new Runnable() {
                        @Override
                        public void run() {

                            HomeFragment homeFragment = new HomeFragment();

                            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
                            frameLayout.removeAllViewsInLayout();

                            FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.framelayout_MainContent, homeFragment);
                            // Unlike the first commit in onCreate, these are added to the back
                            // stack, so Back returns to the previous content.
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only with the drawer closed does it pop the back stack
        // or finish.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer is closed before dispatch so it does not stay over the new content. Drawer
        // and menu items share one handler.
        drawerLayout.closeDrawer(GravityCompat.START);
        return onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy policy id is handled here. It pushes a PrivacyPolicyFragment onto the
        // back stack, so Back returns to the previous screen.
        if (item.getItemId() == R.id.action_privacy_policy) {
            // Create new fragment and transaction
            PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();

            // Remove existing instance before re-adding
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
            frameLayout.removeAllViewsInLayout();

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.framelayout_MainContent, privacyPolicyFragment);
            transaction.addToBackStack(null);
            transaction.commit();

            return true;
        }

        // Any other id falls to AppCompat's default handling, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer is closed first. The home fragment is swapped in from the listener's onDrawerClosed
     * callback, on the next close only, not directly here.
     */
    public void drawerHeaderClicked(View view) {

        // If the drawer is already closed, the listener below still gets added and waits for a
        // later close. Each click adds its own listener.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Adding a drawer listener that puts the home fragment back
        this.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            // The listener removes itself before swapping, so it acts on a single close. Each
            // pending listener pushes its own HomeFragment onto the back stack.
            @Override
            public void onDrawerClosed(View drawerView) {
                // This close alone puts the home fragment back
                drawerLayout.removeDrawerListener(this);

                // Putting the new fragment

                // making a new instance of the home fragment
                HomeFragment homeFragment = new HomeFragment();

                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framelayout_MainContent);
                frameLayout.removeAllViewsInLayout();

                FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();

                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.framelayout_MainContent, homeFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

    }

    /**
     * Code 1 follows the storage request made in onCreate. Code 2 only shows a dialog when the
     * permission is refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // A storage grant leads on to the write-settings check. A refusal or an empty result
            // shows the storage dialog instead.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Boolean canWriteToSystemSettings = false;

                    // Below Marshmallow, WRITE_SETTINGS is checked like a normal permission. From
                    // Marshmallow on, it is a special access that only Settings.System.canWrite
                    // reports.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        canWriteToSystemSettings = (ContextCompat.checkSelfPermission(mainContext, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED);
                    } else {
                        canWriteToSystemSettings = Settings.System.canWrite(mainContext);
                    }

                    // Nothing is shown when writing system settings is already allowed.
                    if (!canWriteToSystemSettings) {
                        MaterialDialog.Builder adb = new MaterialDialog.Builder(MainActivity.mainContext);
                        adb.title(mainContext.getResources().getString(R.string.Access_to_system_settings_required));
                        adb.content(mainContext.getResources().getString(R.string.ok_to_grant_access_to_system_settings));
                        adb.positiveText(R.string.Ok);
                        adb = adb.negativeText(R.string.Cancel);
                        adb.positiveColor(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                        adb.negativeColor(mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                        adb.backgroundColor(mainContext.getResources().getColor(R.color.colorWhite));
                        adb.titleColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                        adb.contentColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                        adb.linkColor(mainContext.getResources().getColor(R.color.colorAccent));
                        // Opens the system screen for write-settings access. Its outcome is not
                        // awaited, and canWrite is not checked again here.
                        adb.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                MainActivity.this.startActivity(intent);
                            }
                        });
                        // Declining shows a second dialog restating the requirement. Its callbacks
                        // are empty, so nothing more happens after it.
                        adb.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                                MaterialDialog.Builder adb2 = new MaterialDialog.Builder(MainActivity.mainContext);
                                adb2.title(mainContext.getResources().getString(R.string.Access_to_system_settings_required));
                                adb2.content(mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required));
                                adb2.positiveText(R.string.Ok);
                                adb2.positiveColor(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                                adb2.negativeColor(mainContext.getResources().getColor(R.color.colorDialogNegativeAnswer));
                                adb2.backgroundColor(mainContext.getResources().getColor(R.color.colorWhite));
                                adb2.titleColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                                adb2.contentColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                                adb2.linkColor(mainContext.getResources().getColor(R.color.colorAccent));
                                adb2.onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {

                                    }
                                });
                                adb2.onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {

                                    }
                                });
                                adb2.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);
                                // Overwrites the reference to the first dialog with this second
                                // one.
                                currentDialog = adb2.build();
                                currentDialog.show();

                            }
                        });
                        adb.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);

                        currentDialog = adb.build();
                        currentDialog.show();

                    }
                    return;
                } else {
                    // Covers both a refusal and a cancelled request with empty arrays. No new
                    // request is made, so the user only sees the explanation.
                    MaterialDialog.Builder adb = new MaterialDialog.Builder(mainContext);
                    adb.title(mainContext.getResources().getString(R.string.Access_to_external_stockage_required));
                    adb.content(mainContext.getResources().getString(R.string.Writing_to_external_stockage_is_required));
                    adb.positiveText(R.string.Ok);
                    adb.positiveColor(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                    adb.backgroundColor(mainContext.getResources().getColor(R.color.colorWhite));
                    adb.titleColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb.contentColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb.linkColor(mainContext.getResources().getColor(R.color.colorAccent));
                    adb.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                        }
                    });
                    adb.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);

                    currentDialog = adb.build();
                    currentDialog.show();
                }
                return;
            }

            case 2: {

                // An empty result array counts the same as a refusal.
                if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

                    MaterialDialog.Builder adb2 = new MaterialDialog.Builder(MainActivity.mainContext);
                    adb2.title(mainContext.getResources().getString(R.string.Access_to_system_settings_required));
                    adb2.content(mainContext.getResources().getString(R.string.Writing_to_system_settings_is_required));
                    adb2.positiveText(R.string.Ok);
                    adb2.positiveColor(mainContext.getResources().getColor(R.color.colorDialogPositiveAnswer));
                    adb2.backgroundColor(mainContext.getResources().getColor(R.color.colorWhite));
                    adb2.titleColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb2.contentColor(mainContext.getResources().getColor(R.color.colorPrimaryDark));
                    adb2.linkColor(mainContext.getResources().getColor(R.color.colorAccent));
                    adb2.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                        }
                    });
                    adb2.titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.CENTER);

                    currentDialog = adb2.build();
                    currentDialog.show();

                }
                return;
            }
        }
    }

    /**
     * Returning true makes the menu shown. The privacy policy item it adds is handled in
     * onOptionsItemSelected.
     */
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

    /**
     * RESULT_OK is ignored. RESULT_CANCELED (0) shows the cancelled message, and any other code
     * shows the failed-download message. For example, resultCode 1 shows
     * App_update_download_failed.
     */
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
            Snackbar.make(findViewById(android.R.id.content), appDownloadFailedMessage, Snackbar.LENGTH_LONG).show();
            Log.e("test", "onActivityResult: app download failed");
        }

    }

    /**
     * Pairs with onStop. A new listener is made and registered on each start, so only one is
     * active while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState installState) {
                // DOWNLOADED prompts a restart, INSTALLED unregisters this listener, and any other
                // state is only logged.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    // app downloaded from Play Store
                    showUpdateDownloadedSnackbar();
                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    // remove installStateUpdatedListener
                    if (appUpdateManager != null) {
                        // The static field holds this same listener unless onStart has replaced it
                        // since.
                        appUpdateManager.unregisterListener(installStateListener);
                    }
                } else {
                    Log.i("test", "InstallStateUpdatedListener: state: " + installState.installStatus());
                }
            }
        };

        // Create the app update manager; the library builds its component once and reuses it.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The listener is registered before update info is queried, so status changes from an
        // update started afterwards are delivered.
        appUpdateManager.registerListener(installStateListener);

        // Query the current update info
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The success callback runs on the main thread and receives this activity. The task has no
        // failure listener, so a failed query produces no callback.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateSuccessListener(this));

    }

    // for download completion listener
    public final void showUpdateDownloadedSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until its Restart action is used or it is
        // dismissed. The action uses the shared UpdateClickListener instance.
        Snackbar snackbar =
                Snackbar.make(findViewById(android.R.id.content),
                        getResources().getString(R.string.An_update_has_been_downloaded_from_Play_Store), Snackbar.LENGTH_INDEFINITE);
        String actionText = getResources().getString(R.string.Restart);
        UpdateClickListener updateClickListener = UpdateClickListener.INSTANCE;
        snackbar.setAction(actionText, updateClickListener);
        int snackbarActionColor = getResources().getColor(R.color.colorDialogPositiveAnswer);
        snackbar.setActionTextColor(snackbarActionColor);
        snackbar.show();
    }

    /**
     * The manager stays in its static field after stop. onStart makes and registers a new listener
     * next time.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }

    }

}
