/*
 * Turns a side-menu click into an activity launch, choosing the target by matching itemType
 * case-insensitively against a fixed chain of strings. Most types open DashboardActivity with the
 * title, a side_menu_id and a fromVinu flag. The other types open their own activity, mostly with
 * the title under "pageTitle". Any type not in the chain falls back to DashboardActivity with
 * side_menu_id "DashboardFragment". Every path ends by closing the drawer, so both itemType and
 * drawerLayout must be non-null.
 */
package com.ralronor.utils;

import android.content.Context;
import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selderio.DashboardActivity;
import com.selderio.ui.imeiRegistry.ImeiRegistryActivity;
import com.selderio.vinuactivities.StoreListActivity;
import com.selderio.vinuactivities.dashboardv2.ImeiSearchActivityV2;
import com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportList;
import com.selderio.vinuactivities.dashboardv2.PriceListActivity;
import com.selderio.vinuactivities.irSchemeImprovements.StoreAnalysisReport;
import com.selderio.vinuactivities.morocco.InventoryPriceProtection;
import com.selderio.vinuactivities.promoterSchemeImplementation.PromoterPaymentReport;
import com.selderio.vinuactivities.stockRequestVoc.StockRequestVOC;
import com.selderio.vinuactivities.surveySELV.generalSurvey.GeneralSurveyListActivity;
import com.dalreto.improvments.PayoutSearchActivityImproved;

public class SideMenuClickAssist {

    /**
     * Used for every startActivity call. No FLAG_ACTIVITY_NEW_TASK is added to any intent, so this
     * should be an Activity context.
     */
    private Context context;

    public SideMenuClickAssist(Context context) {
        this.context = context;
    }

    /**
     * Each test is a whole-string, case-insensitive match, so the order of the branches does not
     * change which one runs. For example, "imei" matches only "IMEI", not "IMEISEARCH" or
     * "IMEI_REGISTRY".
     */
    public void sideMenuItemClicked(int itemId, String itemType, String itemTitle, DrawerLayout drawerLayout) {
        if (itemType.equalsIgnoreCase("Show Offline IMEI")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            // side_menu_id is set from the literal in the condition, not from itemType, so "show
            // offline imei" still sends "Show Offline IMEI" to DashboardActivity.
            intent.putExtra("side_menu_id", "Show Offline IMEI");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEI")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "IMEI");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("BulkIMEI")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "BulkIMEI");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("Sell-Thru IMEI Registry")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "Sell-Thru IMEI Registry");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("EARNING")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "EARNING");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("My Profile")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "My Profile");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("points")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "points");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("Notice")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "Notice");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEISEARCH")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "IMEISEARCH");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PAYMENT")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "PAYMENT");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("VOC")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "VOC");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEISUMMARY")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "IMEISUMMARY");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PAYMENTSUMMARY")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "PAYMENTSUMMARY");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEISNMONTHLYSUMMARYCE")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "IMEISNMONTHLYSUMMARYCE");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PAYMENTSUMMARYCE")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "PAYMENTSUMMARYCE");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("FEEDBACKFORM")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "FEEDBACKFORM");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("MYTRAINING")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "MYTRAINING");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("SETTINGS")) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "SETTINGS");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("market_share")) {
            // The only branch that passes no extras at all.
            Intent intent = new Intent(context, StoreListActivity.class);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PriceProtection")) {
            Intent intent = new Intent(context, InventoryPriceProtection.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("storeanalysis")) {
            Intent intent = new Intent(context, StoreAnalysisReport.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("orpromoterpayment")) {
            // From here through "survey", each branch closes the drawer before starting its
            // activity, and the call after the chain closes it again.
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, PromoterPaymentReport.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PriceProtectionReport")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, InventoryPriceProtectionReportList.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEISearchNew")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, ImeiSearchActivityV2.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("StockRequest")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, StockRequestVOC.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("ModelPriceList")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, PriceListActivity.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("PayoutHistory")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, PayoutSearchActivityImproved.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else if (itemType.equalsIgnoreCase("IMEI_REGISTRY")) {
            drawerLayout.closeDrawers();
            // Same as the neighbouring branches, written as one chained call: putExtra returns the
            // same Intent, which is then passed to startActivity.
            context.startActivity(new Intent(context, ImeiRegistryActivity.class).putExtra("pageTitle", itemTitle));
        }
        else if (itemType.equalsIgnoreCase("survey")) {
            drawerLayout.closeDrawers();
            Intent intent = new Intent(context, GeneralSurveyListActivity.class);
            intent.putExtra("pageTitle", itemTitle);
            context.startActivity(intent);
        }
        else {
            // Fallback for any unmatched type, including an empty string. It opens
            // DashboardActivity with side_menu_id "DashboardFragment".
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("item", itemTitle);
            intent.putExtra("side_menu_id", "DashboardFragment");
            intent.putExtra("fromVinu", true);
            context.startActivity(intent);
        }
        // Runs on every path, so drawerLayout is dereferenced even for branches that never touch
        // it above.
        drawerLayout.closeDrawers();
    }
}
