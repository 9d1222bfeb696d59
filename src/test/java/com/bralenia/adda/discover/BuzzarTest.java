/*
 * Exercises the Discover tab's buzzar classifieds against the stub server. It covers the landing
 * page and its paging, the offers page without connection and the first-visit intro. It also
 * covers the category and detail screens, the filter sheet, the My Listings popup actions, and
 * posting or editing a listing through the upload service. buzzar and myListings chain sign-in,
 * opening the page and waiting for a known listing, so each test starts from a loaded screen.
 * Listings are read back from the server state by cnotice_id.
 */
package com.bralenia.adda.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.dealsOffers.XOAdapter;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.discover.buzzar.BuzzarNewFragment;
import com.bralenia.adda.ui.discover.buzzar.BuzzarViewModel;
import com.bralenia.adda.ui.discover.buzzar.postclassifieds.PostClassifiedSuccessNewFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Jobs 1-4: the Discover tab, the buzzar landing and its filters, my listings, posting (editing) a classified. */
public class BuzzarTest extends DiscoverBase {

    /**
     * Looks the listing up in the server state on each call, so waits and asserts see the server's
     * latest values.
     */
    JsonObject listing(int id) {
        return server.state().find("classifieds", "cnotice_id", id);
    }

    /**
     * Waiting for a known listing means every test built on this starts after the landing's first
     * page has been shown.
     */
    MainActivity buzzar() {
        signIn();
        MainActivity main = discover("buzzar");
        waitShows(main, "Teak study table");
        return main;
    }

    /** My listings, opened from the landing's "My Listings". */
    Activity myListings(MainActivity main) {
        tap(main, "My Listings");
        Activity list = next(main);
        waitShows(list, "Class 10 NCERT books");
        return list;
    }

    /**
     * Taps the row's more icon, then calls the latest popup's item click listener directly with
     * the item found by id. The popup window's own views are never clicked.
     */
    void menu(Activity list, String row, int item) {
        row(list.getWindow().getDecorView(), row).findViewById(com.bralenia.adda.embassy.R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void landingShowsTabsAndTheCommunitysListings() {
        MainActivity main = buzzar();
        assertTrue(shows(main, "Services") && shows(main, "XO") && shows(main, "Buzzar"));
        assertTrue(shows(main, "Class 10 NCERT books"));
        // The rent listing is absent from the default landing; the filter test expects it only
        // after choosing Rent.
        assertFalse(shows(main, "Projector for rent"));
        // The next page is asked after the last row, a listing of another Pune community: it repeats none.
        BuzzarViewModel model = new ViewModelProvider(buzzarPage(main.getSupportFragmentManager())).get(BuzzarViewModel.class);
        // Both checks are needed: a second buzzar_ver3 call alone can be seen before the response
        // has been applied, and apiInProgress false marks that it has.
        waitFor(() -> server.callsTo("buzzar_ver3").size() > 1 && Boolean.FALSE.equals(model.getApiInProgress().getValue()));
        // A fresh layout lets the list bind the rows of the new page.
        layout(main);
        assertTrue(shows(main, "Kids' bicycle"));
        // Exactly one "Teak study table" shows that merging the next page added no duplicate row.
        assertEquals(1, texts(main).stream().filter("Teak study table"::equals).count());
    }

    @Test
    public void theOffersPageWithoutConnectionDropsItsPlaceholders() {
        signIn();
        // The server stops after sign-in, so the offers page loads without a connection. The test
        // passes once the list's adapter becomes an XOAdapter.
        server.stop();
        MainActivity main = discover("xo");
        RecyclerView offers = main.findViewById(R.id.rv_offer_list);
        waitFor(() -> offers.getAdapter() instanceof XOAdapter);
    }

    @Test
    public void introShowsOnTheFirstVisitOnly() {
        server.state().adda(501).addProperty("show_discover_intro", true);
        signIn();
        MainActivity main = discover("buzzar");
        // With show_discover_intro set, the first open of the page starts DiscoverIntroActivity.
        assertEquals("DiscoverIntroActivity", next(main).getClass().getSimpleName());
        // A second open shows the listings and starts no activity.
        MainActivity again = discover("buzzar");
        waitShows(again, "Teak study table");
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theCommunityFeedOpensTheNoClassifiedsPageWhenTheCommunityHasNone() {
        // Marking both listings deleted is expected to leave the community with no classifieds,
        // which switches the feed card to its empty variant.
        for (int id : new int[]{3101, 3102}) listing(id).addProperty("cnotice_is_deleted", 1);
        signIn();
        MainActivity main = tab(R.id.navigation_community, "whats_new");
        // A one-element array carries the found view out of the lambda, since lambdas can only
        // capture effectively final locals.
        View[] hook = new View[1];
        waitFor(() -> {
            // Layout is repeated on each check because the card list binds its children only
            // during layout.
            layout(main);
            RecyclerView cards = main.findViewById(R.id.rv_classifieds_community);
            return cards != null && (hook[0] = cards.getChildAt(0)) != null;
        });
        hook[0].performClick();
        Activity page = next(main);
        waitFor(() -> {
            layout(page);
            return page.findViewById(R.id.tv_create_listing) != null;
        });
        page.findViewById(R.id.tv_create_listing).performClick();
        // The empty page's create button leads to the posting flow.
        assertEquals("PostClassifiedMainActivity", next(page).getClass().getSimpleName());
    }

    @Test
    public void aCategorysListingsAndAListingsDetail() {
        MainActivity main = buzzar();
        tap(main, "Books");
        Activity books = next(main);
        waitShows(books, "Class 10 NCERT books");
        assertFalse(shows(books, "Teak study table"));
        tap(books, "Class 10 NCERT books");
        Activity detail = next(books);
        waitShows(detail, "Full set of class 10 NCERT books.");
        assertTrue(shows(detail, "15-06-2019"));   // the owner's member-since
    }

    @Test
    public void filterByCityAndListingType() {
        MainActivity main = buzzar();
        main.findViewById(R.id.cl_filter).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The filter sheet is a dialog fragment tagged "buzzar_filters" that may sit in a nested
        // manager. Its dialog is only usable once created.
        waitFor(() -> (sheet[0] = (DialogFragment) fragment(main.getSupportFragmentManager(), "buzzar_filters")) != null
                && sheet[0].getDialog() != null);
        View root = sheet[0].getDialog().getWindow().getDecorView();
        Spinner city = root.findViewById(R.id.city_spinner);
        city.setSelection(3);
        // The listener is invoked by hand with the same position, so the city choice is handled
        // without waiting for a layout pass.
        city.getOnItemSelectedListener().onItemSelected(city, null, 3, 3);
        withText(root, "Rent").performClick();
        // The call count is taken before Apply, so the wait below sees the reload that Apply
        // triggers.
        int loads = server.callsTo("buzzar_ver3").size();
        root.findViewById(R.id.tv_apply).performClick();
        // The landing refills its shown list off the main thread; lay it out once that is done.
        BuzzarViewModel model = new ViewModelProvider(buzzarPage(main.getSupportFragmentManager())).get(BuzzarViewModel.class);
        waitFor(() -> server.callsTo("buzzar_ver3").size() > loads && Boolean.FALSE.equals(model.getApiInProgress().getValue()));
        waitShows(main, "Projector for rent");
        assertFalse(shows(main, "Teak study table"));
    }

    /**
     * Depth-first search over the managers' fragments. The first BuzzarNewFragment found is kept,
     * and later branches are not searched once it is set. Returns null when none exists.
     */
    static Fragment buzzarPage(FragmentManager fm) {
        Fragment page = null;
        for (Fragment f : fm.getFragments()) page = page != null ? page : f instanceof BuzzarNewFragment ? f : buzzarPage(f.getChildFragmentManager());
        return page;
    }

    @Test
    public void expireThenDeleteFromMyListings() {
        Activity list = myListings(buzzar());
        // Mark as sold must set cnotice_is_sold to "1" on the server, and the row must then read
        // "Expired".
        menu(list, "Class 10 NCERT books", R.id.mark_as_sold);
        waitFor(() -> "1".equals(listing(3102).get("cnotice_is_sold").getAsString()));
        waitShows(list, "Expired");
        // Delete must set cnotice_is_deleted to "1" and drop the row from the list.
        menu(list, "Class 10 NCERT books", R.id.delete);
        waitFor(() -> "1".equals(listing(3102).get("cnotice_is_deleted").getAsString()));
        waitFor(() -> !shows(list, "Class 10 NCERT books"));
    }

    @Test
    public void postANewListingWithAPhotoFromTheCamera() throws Exception {
        MainActivity main = buzzar();
        // Storage permissions are granted up front, so the picker goes straight to its grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();   // the phone's camera app
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for the image-capture action, so the camera intent resolves.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        main.findViewById(R.id.vp_discover_pages).findViewById(R.id.fab_add).performClick();
        Activity post = next(main);
        layout(post);
        ((GridView) post.findViewById(R.id.gridview)).getChildAt(0).performClick();
        Intent shot = shadowOf(post).getNextStartedActivity();
        // The app has already created the output file; the last file listed is filled with three
        // bytes, as a camera would write the shot.
        File[] photos = post.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Files.write(photos[photos.length - 1].toPath(), new byte[]{1, 2, 3});
        // Returns RESULT_OK with an empty intent, so the app uses the file it created rather than
        // data in the result.
        shadowOf(post).receiveResult(shot, Activity.RESULT_OK, new Intent());
        post.findViewById(R.id.tvNext).performClick();
        waitFor(() -> post.findViewById(R.id.et_title) != null);
        Spinner type = post.findViewById(R.id.spinner_listing_type);
        type.setSelection(1);   // Sell
        // The listener is called by hand, as for the city spinner, so the Sell choice loads its
        // categories at once.
        type.getOnItemSelectedListener().onItemSelected(type, null, 1, 1);
        // Waits for the category spinner to hold the eight categories loaded for Sell before
        // choosing position 5.
        waitFor(() -> ((Spinner) post.findViewById(R.id.spinner_category)).getCount() == 8);
        ((Spinner) post.findViewById(R.id.spinner_category)).setSelection(5);   // Furniture & Home Decor
        ((TextView) post.findViewById(R.id.et_title)).setText("Study lamp, LED");
        ((TextView) post.findViewById(R.id.et_description)).setText("LED desk lamp with three brightness levels.");
        ((TextView) post.findViewById(R.id.et_price)).setText("100");
        ((CompoundButton) post.findViewById(R.id.cb_available_on_phone)).setChecked(true);
        post.findViewById(R.id.tv_create_post).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());   // below the minimum price
        ((TextView) post.findViewById(R.id.et_price)).setText("600");
        post.findViewById(R.id.tv_create_post).performClick();
        // The form starts the upload service, and upload runs it to completion on its own thread.
        upload(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The success fragment replacing the content view marks a finished post.
        waitFor(() -> ((AppCompatActivity) post).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PostClassifiedSuccessNewFragment);
        JsonObject lamp = server.state().find("classifieds", "cnotice_brief", "Study lamp, LED");
        // The chosen category is sent as "Furnitures", and the one photo taken is attached.
        assertEquals("Furnitures", lamp.get("cnotice_object").getAsString());
        assertEquals(1, lamp.getAsJsonArray("images").size());
    }

    @Test
    public void editAListingChecksTheFormThenPosts() {
        Activity list = myListings(buzzar());
        menu(list, "Class 10 NCERT books", R.id.edit);
        Activity form = next(list);
        waitShows(form, "Class 10 NCERT books");
        TextView title = form.findViewById(R.id.et_title);
        // The short title "Books" must be rejected by the form, so no postClassified call is made.
        title.setText("Books");
        form.findViewById(R.id.tv_create_post).performClick();
        // Runs pending main-thread work, so a request the tap might have started would show up
        // before the check.
        idle();
        assertTrue(server.callsTo("postClassified").isEmpty());
        title.setText("Class 10 NCERT books, full set");
        form.findViewById(R.id.tv_create_post).performClick();
        upload(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Class 10 NCERT books, full set", listing(3102).get("cnotice_brief").getAsString());
        // A fresh landing must show the edited title.
        waitShows(discover("buzzar"), "Class 10 NCERT books, full set");
    }

    @Test
    public void editAPriceOnRequestListingOpensWithAnEmptyPrice() {
        // A price-on-request listing is stored with an empty price.
        listing(3102).addProperty("cnotice_price", "");
        listing(3102).addProperty("cnotice_price_on_request", "1");
        Activity list = myListings(buzzar());
        menu(list, "Class 10 NCERT books", R.id.edit);
        Activity form = next(list);
        waitShows(form, "Class 10 NCERT books");
        // The edit form keeps the price field empty instead of filling it with a value.
        assertEquals("", ((TextView) form.findViewById(R.id.et_price)).getText().toString());
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
