/*
 * Runs the home screen: a toolbar with a drawer toggle, a navigation drawer, a bottom navigation
 * bar and one frame container whose fragment is swapped by loadFragment. onCreate reads the
 * society and admin values from the "MyPrefs" shared preferences and checks the current Firebase
 * user. Those values then decide which fragments, menu items and login redirects later taps
 * produce. Every fragment is loaded through loadFragment with societyId and filterBy as arguments.
 * Signing out from the options menu clears both Firebase and Google sign-in, then restarts this
 * activity so the header and menu are built again for the signed-out state.
 */
package com.telnovo.digitalbrain.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.app.MyApplication;
import com.telnovo.digitalbrain.company.WebViewActivity;
import com.telnovo.digitalbrain.course.MyCourseListActivity;
import com.telnovo.digitalbrain.faculty.FacultyListActivity;
import com.telnovo.digitalbrain.fiveword.FiveWordFragment;
import com.telnovo.digitalbrain.folder.FolderListActivity;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;
import com.telnovo.digitalbrain.myspace.CreateUnitActivity;
import com.telnovo.digitalbrain.telnovo.ContactUsActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener,
        NavigationView.OnNavigationItemSelectedListener {


    /**
     * Set in onCreate. onCreateOptionsMenu and every tap handler read its current user, so they
     * rely on onCreate having run first.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Comes from the application object with this activity as the connection-failure listener. It
     * is used only for the Google sign-out in onOptionsItemSelected.
     */
    private GoogleApiClient mGoogleApiClient;

    BottomNavigationView navigation;
    Spinner spinner;
    Toolbar toolbar;
    TextView toolbar_msg;
    /**
     * These are read once in onCreate and stay null when a key is missing. societyId goes into
     * every fragment's arguments, and societyAdmin and appAdmin are compared with "Y", ignoring
     * case, to show admin menu items, so a null value hides those items.
     */
    String society = null;
    String societyId = null;
    String androidId = null;
    String societyAdmin;
    String appAdmin;
    List<String> folderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_brain_app);
        // Initializing Firebase before FirebaseAuth.getInstance further down gives the auth call a
        // default app to attach to.
        FirebaseApp.initializeApp(this);

        toolbar = findViewById(R.id.toolbar);

        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        final TextView toolbar_msg = toolbar.findViewById(R.id.toolbar_right_subtitle);

        toolbar_title.setText("Digital Brain");

        // The built-in title is cleared so the action bar does not draw a second title beside the
        // custom toolbar_title view.
        toolbar.setTitle("");


        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button. syncState then sets the
        // icon to match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer icons in their own colours instead of the default
        // tint.
        navigationView.setItemIconTintList(null);

        View headerView = navigationView.getHeaderView(0);
        TextView loggedinUserName = headerView.findViewById(R.id.logged_in_user);
        // This placeholder stays unless a user is signed in, in which case the lines below replace
        // it.
        loggedinUserName.setText("Your Text Here");


        firebaseAuth = FirebaseAuth.getInstance();

        if (firebaseAuth.getCurrentUser() != null) {

            // An account without a display name shows its email instead, for example "Login as "
            // followed by the address.
            if (firebaseAuth.getCurrentUser().getDisplayName() == null) {
                loggedinUserName.setText("Login as " + firebaseAuth.getCurrentUser().getEmail());
            } else {
                loggedinUserName.setText("Login as " + firebaseAuth.getCurrentUser().getDisplayName());
            }
        }

        mGoogleApiClient = ((MyApplication) getApplication()).getGoogleApiClient(this, this);
        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Each getString returns null for an absent key, and later checks treat null as "not set"
        // or "not an admin".
        society = preferences.getString("society", null);
        societyId = preferences.getString("societyId", null);
        androidId = preferences.getString("androidId", null);
        societyAdmin = preferences.getString("societyAdmin", null);
        appAdmin = preferences.getString("admin", null);
        // filterBy is declared further down, but as a field initializer it already holds "AZ" when
        // onCreate runs, so the first fragment gets "AZ".
        loadFragment(new CourseFragment(), societyId, filterBy);
        navigation = findViewById(R.id.navigation);
        // Each tab builds a new fragment instance, so switching back to a tab reloads it from
        // scratch rather than restoring its old state.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        loadFragment(new CourseFragment(), societyId, filterBy);
                        return true;
                    // Only this tab needs sign-in. Without a user it opens the login screen and
                    // leaves the current fragment and its tab selected.
                    case R.id.navigation_five_word:
                        if (null == firebaseAuth.getCurrentUser()) {
                            Intent registerIntent = new Intent(getApplicationContext(), LoginActivity_Single_Sign_in.class);
                            MainActivity.this.startActivity(registerIntent);
                            return false;
                        } else {

                            loadFragment(new ClassesFragment(), societyId, filterBy);
                        }
                        return true;
                    case R.id.navigation_faculty:
                        loadFragment(new FacultyFragment(), societyId, filterBy);
                        return true;
                    case R.id.navigation_my_faculty:

                        loadFragment(new LibraryFragment(), societyId, filterBy);
                        return true;

                }
                // Returning true, also for unmatched ids, marks the tapped item as selected.
                return true;
            }
        });

    }

    /**
     * Never reassigned in this class, so every fragment receives "AZ" as its filterBy argument.
     */
    String filterBy = "AZ";

    /**
     * Handles drawer taps. Whichever branch runs, including none for an unknown id, the drawer is
     * closed and true is returned so the item shows as selected.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.about_telnovo) {
            Intent registerIntent = new Intent(getApplicationContext(),
                    WebViewActivity.class);
            registerIntent.putExtra("url", "https://vendor.example/about.html");
            startActivity(registerIntent);
        } else if (id == R.id.nav_my_space) {
            loadFragment(new com.telnovo.digitalbrain.myspace.MySpaceFragment(), societyId, filterBy);
        } else if (id == R.id.nav_five_words) {
            loadFragment(new FiveWordFragment(), societyId, filterBy);
        } else if (id == R.id.nav_bookmarks) {
            // Bookmarks need a signed-in user. Without one the login screen opens instead of the
            // folder list.
            if (null == firebaseAuth.getCurrentUser()) {
                startActivity(new Intent(getApplicationContext(), LoginActivity_Single_Sign_in.class));
            } else {
                startActivity(new Intent(MainActivity.this, FolderListActivity.class));
            }
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_update) {
            updateApp();
        } else if (id == R.id.nav_more) {
            moreApps();
        } else if (id == R.id.nav_contact) {
            Intent emailIntent=new Intent(this, ContactUsActivity.class);
            startActivity(emailIntent);
        }
        else if (id == R.id.terms) {
            Intent registerIntent = new Intent(getApplicationContext(),
                    WebViewActivity.class);
            registerIntent.putExtra("url", "file:///android_asset/Terms_Conditions.html");
            startActivity(registerIntent);
        } else if (id == R.id.privacy) {
            Intent registerIntent = new Intent(getApplicationContext(),
                    WebViewActivity.class);
            registerIntent.putExtra("url", "file:///android_asset/Privacy_Policy.html");
            startActivity(registerIntent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Arguments are set after replace but before commit; this works because the fragment is not
     * attached until the transaction runs. Each caller passes a new fragment, which matters
     * because setArguments throws on a fragment that is already added. Nothing is added to the
     * back stack, so each call simply swaps the visible content.
     */
    public void loadFragment(Fragment fragment, String societyId, String filterBy) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);

        Bundle args = new Bundle();
        args.putString("societyId", societyId);
        args.putString("filterBy", filterBy);
        fragment.setArguments(args);

        ft.commit();
    }

    /**
     * The override does not call super, so the back button neither pops fragments nor finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds the options menu when the activity first creates it. The numeric ids given to
     * menu.add are the cases matched in onOptionsItemSelected. Item 1's title depends on sign-in
     * state, and the admin items appear only for a signed-in user whose stored flag is "Y".
     * Because the menu is not rebuilt on sign-in changes here, the sign-out path restarts the
     * activity.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        if (null != firebaseAuth.getCurrentUser()) {
            menu.add(1, 1, 1, menuIconWithText(getResources().getDrawable(R.drawable.ic_person_white_24dp), "LogOut"));
        } else {
            menu.add(1, 1, 1, menuIconWithText(getResources().getDrawable(R.drawable.ic_person_white_24dp), "Login"));
        }

        menu.add(1, 2, 2, menuIconWithText(getResources().getDrawable(R.drawable.ic_share_white_24dp), "Share App"));

        menu.add(1, 3, 3, menuIconWithText(getResources().getDrawable(R.drawable.ic_person_white_24dp), "My Profile"));

        if ((null != firebaseAuth.getCurrentUser() && "Y".equalsIgnoreCase(societyAdmin))) {

            menu.add(1, 4, 4, menuIconWithText(getResources().getDrawable(R.drawable.ic_baseline_view_list_24), "Courses"));
            menu.add(1, 5, 5, menuIconWithText(getResources().getDrawable(R.drawable.ic_faculty_group_24), "Faculty"));

        }

        if ((null != firebaseAuth.getCurrentUser() && "Y".equalsIgnoreCase(appAdmin))) {
            menu.add(1, 12, 12, menuIconWithText(getResources().getDrawable(R.drawable.ic_home_black_24dp), "App Admin"));
        }

        return true;
    }

    /**
     * The title is prefixed with four spaces, and the first space is covered by an ImageSpan of
     * the drawable. For "Login", the text becomes "    Login" with character 0 drawn as the icon
     * and the other three spaces left as a gap. setBounds is needed because ImageSpan draws within
     * the drawable's bounds, which would otherwise be empty.
     */
    private CharSequence menuIconWithText(Drawable r, String title) {

        r.setBounds(0, 0, r.getIntrinsicWidth(), r.getIntrinsicHeight());
        SpannableString sb = new SpannableString("    " + title);
        ImageSpan imageSpan = new ImageSpan(r, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * The ids here are the ones passed to menu.add in onCreateOptionsMenu. Any other id goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {

            // Item 1 works as a toggle. A signed-out user goes to the login screen and this
            // activity finishes. A signed-in user is signed out of Firebase at once and of Google
            // asynchronously.
            case 1:
                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);

                    startActivity(registerIntent);
                    finish();
                } else {
                    firebaseAuth.signOut();
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                            new ResultCallback<Status>() {
                                @Override
                                public void onResult(Status status) {
                                    // The restart waits for the Google sign-out callback, so the
                                    // new onCreate and onCreateOptionsMenu see no user and show
                                    // the "Login" item and the placeholder header.
                                    Intent homeIntent = new Intent(MainActivity.this, MainActivity.class);
                                    startActivity(homeIntent);
                                    finish();
                                }
                            });
                }
                return true;
            case 2:
                shareApp();
                return true;
            // My Profile acts only when signed out, opening login with the "CA" action extra. A
            // signed-in user gets no action here.
            case 3:
                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);
                    registerIntent.putExtra("action", "CA");
                    startActivity(registerIntent);
                    finish();
                }
                return true;
            // Items 4 and 5 exist only for signed-in society admins, so these cases are reached
            // only under that condition.
            case 4:
                startActivity(new Intent(MainActivity.this, MyCourseListActivity.class));
                return true;
            case 5:
                startActivity(new Intent(MainActivity.this, FacultyListActivity.class));
                return true;
            case 6:
                return true;
            case 7: {
                Intent registerIntent = new Intent(getApplicationContext(),
                        WebViewActivity.class);
                registerIntent.putExtra("url", "file:///android_asset/Refund_Policy.html");
                startActivity(registerIntent);
                return true;
            }

            case 8:

                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);

                    startActivity(registerIntent);
                    finish();
                } else {
                    Intent registerIntent = null;

                    startActivity(registerIntent);
                }
                return true;
            case 9:
                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);

                    startActivity(registerIntent);
                    finish();
                }
                return true;
            case 10:
                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);

                    startActivity(registerIntent);
                    finish();
                }
                return true;
            case 11:
                return true;
            // The App Admin item is added only for signed-in users with the admin flag "Y". The
            // sign-in check here still sends a signed-out user to login.
            case 12:
                if (null == firebaseAuth.getCurrentUser()) {
                    Intent registerIntent = new Intent(MainActivity.this,
                            LoginActivity_Single_Sign_in.class);

                    startActivity(registerIntent);
                    finish();
                } else {

                    Intent registerIntent = new Intent(MainActivity.this, CreateUnitActivity.class);

                    startActivity(registerIntent);
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only logs the result. No retry or message to the user follows.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Log.d("", "onConnectionFailed:" + connectionResult);
    }

    /**
     * Consumes the up action by showing a toast and returning true, so no navigation happens.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Toast toast = Toast.makeText(getApplicationContext(), "Want to close this app", Toast.LENGTH_LONG);
        toast.show();
        return true;

    }


    private void shareApp() {
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // shared text, including ones that are not the default.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Example Vendor ");
        String shareBody = "\n" + "Hello,\n" +
                "\n" +
                "Recommending Digital Brain App to easily Join online classes. \n\n" + "https://play.google.com/store/apps/details?id=com.telnovo.digitalbrain";

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share With"));
    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the store listing with ACTION_VIEW. The catch covers the case where no installed app
     * can handle the link, and then only a stack trace is printed.
     */
    private void updateApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telnovo.digitalbrain"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the developer's store page in the same way as updateApp, printing a stack trace if no
     * app can open it.
     */
    private void moreApps() {
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleVendor"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
