package com.selderio.jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.selderio.vinuactivities.StoreFixtures;
import com.selderio.vinuactivities.SurveyPage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 11: market share, display share (generic and by brand), store fixtures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h12000dp")
public class Issue11Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    static void dump(Activity a, View root) {
        for (View v : AppDriver.views(root)) {
            String id = v.getId() == -1 ? "" : a.getResources().getResourceEntryName(v.getId());
            String t = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
            if (v.getVisibility() == View.VISIBLE) System.out.println("V " + v.getClass().getSimpleName() + " " + id + " " + t.replace('\n', ' '));
        }
    }

    /** On the market share page: two Samsung models' sell-out and the Others figure, then Save. */
    static void enterMarketShare(MarketShareSurveyPage ms, String first, String second, String others) {
        RecyclerView rv = ms.findViewById(R.id.marketShareSurveyList);
        AppDriver.await("the brands", () -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        AppDriver.idle(300);
        RecyclerView models = rv.getChildAt(0).findViewById(R.id.marketShareSubRecyclerView);
        ((android.widget.EditText) models.getChildAt(0).findViewById(R.id.selloutTextView)).setText(first);
        ((android.widget.EditText) models.getChildAt(1).findViewById(R.id.selloutTextView)).setText(second);
        ((android.widget.EditText) ms.findViewById(R.id.selloutTextViewothers)).setText(others);
        AppDriver.idle(300);
        ms.findViewById(R.id.saveBtn).performClick();
        AppDriver.idle(300);
        ms.finish();
    }

    /** Picks the first row of the fixture drop-down that the view opens. */
    static void pickFirst(Activity a, int dropDown) {
        AppDriver.click(a, dropDown);
        RecyclerView rows = AppDriver.dialog().findViewById(R.id.productGroupRecyclerView);
        AppDriver.await("the options", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        AppDriver.idle(100);
        AppDriver.dialog().findViewById(R.id.applyFilter).performClick();
        AppDriver.idle(100);
    }

    /** Store fixtures of the store: the first signage, see-through brand and type; saved. */
    static void storeFixtures(SurveyPage survey) {
        Issue10Test.openTile(survey, "Store Fixtures");
        StoreFixtures sf = AppDriver.followTo(StoreFixtures.class);
        pickFirst(sf, R.id.signageDropDownLayouts);
        pickFirst(sf, R.id.seeThroughBrandDropDownLayouts);
        pickFirst(sf, R.id.seeThroughTypeDropDownLayouts);
        AppDriver.click(sf, R.id.saveBtn);
        AppDriver.click(sf, R.id.okButton);
        sf.finish();
    }

    /** Opens a side-menu entry of the screen by its title. */
    static void sideMenu(Activity a, String title) {
        android.widget.ListView menu = a.findViewById(R.id.list_labels);
        AppDriver.await("the side menu", () -> AppDriver.texts(menu).contains(title));
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppDriver.texts(menu.getChildAt(i)).contains(title)) {
                menu.performItemClick(menu.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void explore() {
        Activity home = AppDriver.login("TR1101", "Retail#2024");
        sideMenu(home, "Market share");
        Activity list = AppDriver.followTo(com.selderio.vinuactivities.StoreListActivity.class);
        AppDriver.await("the survey menu data", () -> StubBackend.requests().toString().contains("common/dashboardmenu 200"));
        AppDriver.await("the stores", () -> AppDriver.texts(list).contains("Total Mapped Stores"));
        System.out.println("LIST " + AppDriver.texts(list));
        Issue10Test.row(list, R.id.recyclerViewStores, "Teknosa").performClick();
        SurveyPage survey = AppDriver.followTo(SurveyPage.class);
        AppDriver.idle(300);
        System.out.println("SURVEY " + AppDriver.texts(survey));
        Issue10Test.openTile(survey, "Teşhir Payı");
        Activity a = AppDriver.followTo(com.selderio.vinuactivities.DisplayShareSurveyPage.class);
        AppDriver.idle(500);
        dump(a, a.getWindow().getDecorView());
        System.out.println("DIALOG " + (AppDriver.dialog() == null ? null : AppDriver.texts(AppDriver.dialog().getWindow().getDecorView())));
    }
}
