/*
 * Builds one page of a multi-page form shown in a pager: a bold title, one CORowPanel per entry of
 * the page's Data array, and forward and previous buttons. When its view is created, each page
 * registers its rows with the shared Form under its title, and the same title is later passed to
 * Form.validatePage before moving forward. Navigation moves the Form's mPager by one page. A
 * button labelled Submit hands off to the Form's submit listener instead.
 */
package com.galsalin.helpers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.Form;
import com.galsalin.R;
import com.galsalin.panels.CORowPanel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterDetailFragment extends Fragment implements  View.OnClickListener {
    public static final  String ARG_PAGE = "page";
    private FragmentActivity activity;
    private JSONObject jsonObject;
    private String pageTitle = "";
    /**
     * Also decides the button's role: "Submit" in any letter case wires the Form's submit
     * listener, and any other text makes it a next button. It must not be null when the view is
     * created.
     */
    private String buttonText;
    private int pageNumber;
    private Form form;
    private Button submitButton;
    private View listView;
    private Button previousButton;

    /**
     * Used when the system recreates the fragment, e.g. after the screen rotates. No page or form
     * comes with it then.
     */
    public RegisterDetailFragment() {
    }

    public RegisterDetailFragment(JSONObject jsonObject, FragmentActivity activity, String submitButtonText, final int pageNumber, final Form form) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.buttonText = submitButtonText;
        this.pageNumber = pageNumber;
        this.form = form;
    }

    /**
     * The Bundle is left empty, so page data and the form live only in fields, and a fragment the
     * system recreates gets none of them.
     */
    public static RegisterDetailFragment create(JSONObject jsonObject, FragmentActivity activity, String submitButtonText, final int pageNumber, final Form form) {
        RegisterDetailFragment fragment = new RegisterDetailFragment(jsonObject, activity, submitButtonText, pageNumber, form);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A page that the system recreated has no form to build its rows into, so it shows nothing.
        if (form == null) {
            return null;
        }
        listView = inflater.inflate(R.layout.co_form_container, container, false);
        LinearLayout llView = (LinearLayout) listView.findViewById(R.id.groupHolder);
        TextView textView = new TextView(activity);

        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.BLACK);
        // The size is taken as raw pixels, not scaled by the system.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
        pageTitle = JSONHandler.getStringFromJSONObject(jsonObject, "title");
        textView.setText(pageTitle);

        ViewGroup.MarginLayoutParams marginLayoutParams = new  ViewGroup.MarginLayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        // setMargins takes pixels, so the 8 above and 20 below are not scaled for screen density.
        marginLayoutParams.setMargins(0, 8, 0, 20);
        textView.setLayoutParams(marginLayoutParams);

        llView.addView(textView);

        submitButton = (Button) listView.findViewById(R.id.submit_button);
        submitButton.setText(buttonText);
        // The tag identifies the page, e.g. "page2" for pageNumber 2.
        submitButton.setTag("page" + pageNumber);

        if(buttonText.equalsIgnoreCase("Submit")){
            submitButton.setOnClickListener(form.submitButtonCallbackListeners);
        }else{
            submitButton.setOnClickListener(this);
        }

        previousButton = (Button) listView.findViewById(R.id.previous_button);

        // The first page has nowhere to go back to, so its previous button gets no listener and a
        // white background.
        if(pageNumber == 0)
        {
            previousButton.setBackgroundColor(Color.WHITE);
        }
        else
        {
            previousButton.setOnClickListener(RegisterDetailFragment.this);
        }


        // Each element of Data becomes one row panel, added to the layout in array order below the
        // title.
        final JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data");
        final ArrayList<CORowPanel> coRowPanelArrayList = new ArrayList<CORowPanel>();
        final int size = jsonArray.length();

        for (int i = 0; i < size; i++) {
            final JSONObject eachObject = JSONHandler.getJSONObjectFromJSONArray(jsonArray, i);

            CORowPanel coRowPanel = new CORowPanel(activity, eachObject, false);
            coRowPanelArrayList.add(coRowPanel);
            llView.addView(coRowPanel);
        }

        // Registers this page's rows under its title; this runs again each time onCreateView runs.
        form.addPages(pageTitle, coRowPanelArrayList);
        return listView;
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id; a button labelled Submit
        // never reaches here because it carries the Form's listener.
        int viewId = view.getId();
        if (viewId == R.id.submit_button) {
            // Moves forward only if the page validates; otherwise the pager stays on this page.
            if (form.validatePage(pageTitle, true)) {
                form.mPager.setCurrentItem(form.mPager.getCurrentItem() + 1);
            }
        } else if (viewId == R.id.previous_button) {
            // The first page never gets this listener on its previous button, so this handler does
            // not step back from index 0.
            form.mPager.setCurrentItem(form.mPager.getCurrentItem() - 1);
        }

    }
}
