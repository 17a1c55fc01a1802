/*
 * Turns a JSON description of a screen into Android view trees. getGridView and the non-simple
 * path of getInitialIMEISummaryGrid create grid items by reflection; getGrid builds a stack of
 * inline sections followed by action panels. The constructor reads the top-level Name, Method,
 * Title and ActionOrientation. Each build method then walks a "Data" array and dispatches on each
 * entry's "Type" string to a builder that inflates a layout and fills it with TextViews, rows or
 * tables. Items created by reflection are kept in gridObjects, and the callback and error-message
 * setters forward to them, so those setters only reach items after a build call has run.
 */
package com.galsalin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Grid implements COGridInterface {
    private final String TAG = "Grid";
    /**
     * Filled from the top-level JSON by initializeGrid.
     */
    private String name = null,method = null,title = null;
    /**
     * Starts as vertical, but initializeGrid replaces it with the JSON value; getGrid treats only
     * the exact, case-sensitive string horizontal as horizontal.
     */
    private String ActionOrientation = "vertical";
    public static boolean EDIT_MODE = true;
    /**
     * Read only when a GridGroup with an empty Data array is built, so setNoDataErrorMessage must
     * run before getGrid for the text to appear there.
     */
    private String defaultNoDataMessage = "";
    /**
     * Shared by every click listener built below. Listeners read it when tapped and do nothing
     * while it is null.
     */
    private CallbackBuilder callbackBuilder = null;
    private FragmentActivity activity;
    private JSONObject gridObject;
    /**
     * Holds only items created by reflection in getGridView and the non-simple path of
     * getInitialIMEISummaryGrid. Each build call appends, so building twice keeps both sets, and
     * getItemByName then returns the first match.
     */
    private ArrayList<COGridInterface> gridObjects = new ArrayList<COGridInterface>();
    /**
     * Action panels from getGrid, keyed by their Properties.Name. A repeated name keeps only the
     * later panel in the map, although both panels are shown.
     */
    private HashMap<String, CORowPanel> actionControls = new HashMap<>();
    /**
     * Reassigned by each build method to the root view that method returns.
     */
    LinearLayout listView;
    Button submitButton;
    View.OnClickListener callbackListeners;

    public ViewPager mPager;


    public Grid(FragmentActivity activity, JSONObject object, View.OnClickListener callbackListeners){
        this.activity = activity;
        this.gridObject = object;
        this.callbackListeners = callbackListeners;
        // Runs during construction, so name, method, title and ActionOrientation are set before
        // any build method; no view is built until a get method is called.
        initializeGrid();
    }

    /**
     * Initialize Grid
     */
    public void initializeGrid(){
        // Each key is read through JSONHandler; ActionOrientation takes whatever string the JSON
        // holds in place of the vertical default.
        this.name = JSONHandler.getStringFromJSONObject(gridObject, "Name");
        this.method = JSONHandler.getStringFromJSONObject(gridObject, "Method");
        this.title = JSONHandler.getStringFromJSONObject(gridObject, "Title");
        this.ActionOrientation = JSONHandler.getStringFromJSONObject(gridObject,"ActionOrientation");

        CR.init(activity);
    }

    public  View getGridView(){
        // Inflated with no parent, so the returned view carries no layout params until the caller
        // adds it to a container.
        listView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.co_grid_container, null);
        LinearLayout holderView = (LinearLayout) listView.findViewById(R.id.Holder);
        LinearLayout.LayoutParams holderParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        JSONArray gridObjects = JSONHandler.getJSONArrayFromJSONObject(gridObject,"Data");
        for (int i = 0; i < gridObjects.length(); i++) {
            JSONObject gridItem = JSONHandler.getJSONObjectFromJSONArray(gridObjects,i);
            String fieldTypeName =  JSONHandler.getStringFromJSONObject(gridItem, "Type");
            String gridType = getGridType(fieldTypeName);
            // Any failure lands in the catch, which logs and skips that item so later items still
            // render. Failures include a missing class, no (FragmentActivity, JSONObject)
            // constructor, a throwing constructor, or a failed cast. An object that is a
            // COGridInterface but not a View is added to gridObjects before the View cast fails,
            // so it is tracked but not shown.
            try
            {
                // Grid item classes are resolved by name from the "Type" field
                Object gridClass =  Class.forName(gridType).getConstructor(FragmentActivity.class, JSONObject.class).newInstance(activity, gridItem);
                Log.e(TAG, "Class Found FieldType==" + fieldTypeName);
                LinearLayout.LayoutParams rowparams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every item gets a 20-pixel top margin, and only the last gets a 30-pixel bottom
                // margin. With three items, i=2 equals length-1 and gets 30, while items 0 and 1
                // get 0.
                rowparams.setMargins(0, 20,0, (i == gridObjects.length()-1)?30:0);
                this.gridObjects.add((COGridInterface) gridClass);
                holderView.addView((View) gridClass, rowparams);
            }
            catch(Exception ex) {
                Log.e(TAG, "Class Not Found FieldType==" + fieldTypeName);
                ex.printStackTrace();
            }
        }

        return listView;
    }

    /**
     * Maps a JSON "Type" to a class name. For example, "KeyValuePair" becomes
     * "com.galsalin.grid.COKeyValuePair". The match is case-sensitive, unlike the
     * equalsIgnoreCase checks used elsewhere.
     */
    public String getGridType(String gridName){
        return "com.galsalin.grid.CO"+gridName;
    }
    /**
     * Reads a two-level structure: each outer Data entry has its own Data array. Only inner
     * entries whose Type is TableGrid in any case are rendered; other types are skipped without a
     * log.
     */
    public View getInitialIMEISummaryGrid(boolean isSimpleDisplay) {
        listView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.key_value_pair_view, null);
        JSONArray gridObjects = JSONHandler.getJSONArrayFromJSONObject(gridObject, "Data");

        for (int i = 0; i < gridObjects.length(); i++) {
            JSONObject gridItems = JSONHandler.getJSONObjectFromJSONArray(gridObjects, i);
            JSONArray dataObjects = JSONHandler.getJSONArrayFromJSONObject(gridItems, "Data");
            for (int j = 0; j < dataObjects.length(); j++) {
                JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(dataObjects,j);
                String rowTypeName = JSONHandler.getStringFromJSONObject(dataObject, "Type");
                LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                rowLayoutParams.setMargins(0, 10,0, 10);
                if(rowTypeName.equalsIgnoreCase("TableGrid")){
                    // When true, getTableGrid builds the table inline and nothing is added to
                    // gridObjects. When false, a grid class is created reflectively and
                    // registered, so the name-based setters can reach it.
                    if(isSimpleDisplay){
                        listView.addView(getTableGrid(dataObject), rowLayoutParams);
                    }else {
                        // The class name uses rowTypeName exactly as written, so a Type that
                        // matches TableGrid only case-insensitively, such as tablegrid, names a
                        // different class.
                        String gridType = "com.galsalin.grid.CO"+rowTypeName;
                        try
                        {
                            Object gridClass =  Class.forName(gridType).getConstructor(FragmentActivity.class, JSONObject.class).newInstance(activity, dataObject);
                            Log.e(TAG, "Class Found FieldType==" + rowTypeName);
                            LinearLayout.LayoutParams rowparams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The test uses the outer index i and outer length, so every TableGrid
                            // inside the last outer entry gets the 30-pixel bottom margin.
                            rowparams.setMargins(0, 20,0, (i == gridObjects.length()-1)?30:0);
                            this.gridObjects.add((COGridInterface) gridClass);
                            listView.addView((View) gridClass, rowparams);

                        }
                        catch(Exception ex) {
                            Log.e(TAG, "Class Not Found FieldType==" + rowTypeName);
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }

        return listView;
    }
    /**
     * Builds every section inline, without reflection, so nothing is added to gridObjects. Types
     * other than TableGrid, BulletedList, KeyValuePair and GridGroup are skipped silently.
     */
    public View getGrid() {

        listView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.key_value_pair_view, null);

        JSONArray gridObjects = JSONHandler.getJSONArrayFromJSONObject(gridObject, "Data");

        for (int i = 0; i < gridObjects.length(); i++) {
            JSONObject innerObject = JSONHandler.getJSONObjectFromJSONArray(gridObjects, i);
            Log.e(TAG, "getGrid =" + innerObject.toString());
            String rowTypeName = JSONHandler.getStringFromJSONObject(innerObject, "Type");

            LinearLayout.LayoutParams rowparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            rowparams.setMargins(0, 10, 0, 10);
            // These are separate ifs rather than else-ifs, but a Type can equal only one of the
            // four names, so each entry yields at most one section.
            if (rowTypeName.equalsIgnoreCase("TableGrid")) {

                listView.addView(getTableGrid(innerObject), rowparams);
            }
            if (rowTypeName.equalsIgnoreCase("BulletedList")) {
                listView.addView(getBulletedList(innerObject), rowparams);
            }
            if (rowTypeName.equalsIgnoreCase("KeyValuePair")) {
                listView.addView(getKeyValuegridRow(innerObject), rowparams);
            }
            if (rowTypeName.equalsIgnoreCase("GridGroup")) {

                listView.addView(getGridGroup(innerObject), rowparams);
            }
        }

        // The actions are placed after all Data sections, inside one holder that is added to
        // listView before it is filled.
        JSONArray actionArray = JSONHandler.getJSONArrayFromJSONObject(gridObject,"actions");
        int size = actionArray.length();

        LinearLayout actionLayoutholder = new LinearLayout(activity);
        // In horizontal mode, weightSum equals the action count and each panel gets weight 1 with
        // zero width, so the panels share the width equally. With 3 actions the sum is 3 and each
        // takes a third. Any other orientation value gives a vertical stack at wrap-content
        // height.
        if(ActionOrientation.equals("horizontal")){
            actionLayoutholder.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams holderParams2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // size+"f" yields text such as "3f", which Float.parseFloat reads as 3.0. With no
            // actions the sum is 0, which LinearLayout treats as unset and replaces with the
            // children's total weight.
            float weith = Float.parseFloat(size+"f");
            actionLayoutholder.setWeightSum(weith);
            actionLayoutholder.setLayoutParams(holderParams2);
        }else{
            actionLayoutholder.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams holderParams2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            actionLayoutholder.setLayoutParams(holderParams2);
        }
        listView.addView(actionLayoutholder);

        for (int i = 0; i < size; i++) {

            JSONObject actionObject = JSONHandler.getJSONObjectFromJSONArray(actionArray, i);
            // The name comes from the nested Properties object, while the whole action object is
            // passed to CORowPanel.
            JSONObject actionPropObject = JSONHandler.getJSONObjectFromJSONObject(actionObject, "Properties");
            String actionName = JSONHandler.getStringFromJSONObject(actionPropObject,"Name");
            CORowPanel actionRoPanel;

            actionRoPanel = new CORowPanel(activity,actionObject,true);

            if(ActionOrientation.equals("horizontal")) {
                LinearLayout.LayoutParams actionPanelParams=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                actionPanelParams.weight= 1;
                actionRoPanel.setLayoutParams(actionPanelParams);
            }
            actionLayoutholder.addView(actionRoPanel);
            actionControls.put(actionName,actionRoPanel);
        }


        return listView;
    }

    /**
     * Recursive: a nested GridGroup calls this method again and is placed inside this group's
     * holder, so nesting depth follows the JSON.
     */
    private View getGridGroup(JSONObject innerObject) {
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflator.inflate(R.layout.co_grid_group_holder, null, false);
        LinearLayout holderView = (LinearLayout) rootView.findViewById(R.id.grid_group_holder_view);
        TextView header_label = (TextView) rootView.findViewById(R.id.grid_group_header_label);

        // Here Title.Data is an array, and only element 0's Value becomes the header text;
        // getKeyValuegridRow reads Title.Data as a single object instead.
        JSONObject titleObject = JSONHandler.getJSONObjectFromJSONObject(innerObject,"Title");
        JSONArray titleDataArray = JSONHandler.getJSONArrayFromJSONObject(titleObject,"Data");
        JSONObject titleDataObj = JSONHandler.getJSONObjectFromJSONArray(titleDataArray,0);
        header_label.setText(JSONHandler.getStringFromJSONObject(titleDataObj,"Value"));


        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"Data");
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject innerObj = JSONHandler.getJSONObjectFromJSONArray(dataArray,i);
            String fieldTypeName =  JSONHandler.getStringFromJSONObject(innerObj,"Type");
            LinearLayout.LayoutParams rowparams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rowparams.setMargins(0,10, 0,10);
            if (fieldTypeName.equalsIgnoreCase("KeyValuePair")) {
                holderView.addView(getKeyValuegridRow(innerObj), rowparams);
            }
            if (fieldTypeName.equalsIgnoreCase("GridGroup")) {

                holderView.addView(getGridGroup(innerObj), rowparams);
            }
            if (fieldTypeName.equalsIgnoreCase("ProfileGrid")) {

                holderView.addView(getProfileGrid(innerObj),rowparams);
            }
            if (fieldTypeName.equalsIgnoreCase("Receipt")) {
                // For a Receipt, the 10/0/10/0 margins replace the 0/10/0/10 set above, trading
                // vertical gaps for side insets.
                rowparams.setMargins(10, 0, 10, 0);
                holderView.addView(getReceiptTableGrid(innerObj), rowparams);
            }
        }

        // The message depends only on the array being empty. Entries of unrecognised types still
        // count, so a group whose entries are all unknown shows neither rows nor the message.
        if(dataArray.length()==0){
            TextView nodataMessage = new TextView(activity);
            // The height is 40 dp converted to pixels for this activity's display. The text is
            // defaultNoDataMessage as it stands when this method runs.
            LinearLayout.LayoutParams nodataLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.convertDpToPixel(40,activity));
            nodataMessage.setGravity(Gravity.CENTER);
            nodataMessage.setText(defaultNoDataMessage);
            holderView.addView(nodataMessage,nodataLayoutParams);
        }

        return rootView;
    }

    //    ProfileGrid
    private View getProfileGrid(JSONObject innerObject) {
        String labelToDisplay = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(innerObject,"Title"),"Data"),"Value");
        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"Data");

        LinearLayout rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Each Data entry becomes one horizontal row on a light grey background, with the key
        // (suffixed by ": ") and the value side by side.
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject innerObj = JSONHandler.getJSONObjectFromJSONArray(dataArray,i);
            String key = JSONHandler.getStringFromJSONObject(innerObj,"Key");
            String value = JSONHandler.getStringFromJSONObject(innerObj,"Value");

            LinearLayout.LayoutParams rowParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setBackgroundColor(Color.parseColor("#F9F9F9"));
            // Each row gets margins of 20 left, 10 top and 10 right, and only the last row gets a
            // 10 bottom margin. With two rows, i=1 gets 10 and i=0 gets 0.
            rowParams.setMargins(20,10,10,((i == dataArray.length()-1))?10:0);
            // Two children at 0.49 each, out of a sum of 1, leave 0.02 of the row width empty at
            // the right.
            linearLayout.setWeightSum(1f);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(rowParams);
            rootView.addView(linearLayout);
            //            Key Holder
            TextView keyView = new TextView(activity);
            keyView.setPadding(10,10, 10, 10);
            keyView.setSingleLine();
            keyView.setTextColor(Color.parseColor("#000000"));
            keyView.setGravity(Gravity.CENTER_VERTICAL);
            keyView.setText(key+": ");
            // The size unit is raw pixels (COMPLEX_UNIT_PX), so the text does not follow the
            // system font-scale setting.
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
            linearLayout.addView(keyView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f));
//            Value Holder
            TextView valueView = new TextView(activity);
            valueView.setPadding(10,10,10,10);
            valueView.setSingleLine();
            // The value is cut with an ellipsis on one line; the key is single-line too but has no
            // ellipsize setting.
            valueView.setEllipsize(TextUtils.TruncateAt.END);
            valueView.setTextColor(Color.parseColor("#888888"));
            valueView.setText(value);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
            linearLayout.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.49f));
        }
        return rootView;
    }

    /**
     * Only the first element of Groups is read; any further groups are ignored.
     */
    private View getBulletedList(JSONObject innerObject) {
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = inflator.inflate(R.layout.co_grid_holder, null, false);

        // The JSON is stored as the view's tag, so the callback, which receives this view, can
        // tell which section was tapped.
        rootView.setTag(innerObject);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("", "**** gjaskd *******");
                if(callbackBuilder != null) {
                    callbackBuilder.onClickCallback(view);
                }
            }
        });
        TextView header_label = (TextView) rootView.findViewById(R.id.grid_header_label);
        RelativeLayout header = (RelativeLayout)rootView.findViewById(R.id.grid_header);

        JSONArray groupsArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"Groups");
        JSONObject gridGroupData = JSONHandler.getJSONObjectFromJSONArray(groupsArray,0);
        Log.e("", "gridGroupData ===> " + gridGroupData.toString());
        if(gridGroupData.has("Title")){
            JSONObject gridTitleData = JSONHandler.getJSONObjectFromJSONObject(gridGroupData,"Title");

            if(gridTitleData.has("BackgroundColor")){
                header.setBackgroundColor(Color.parseColor(JSONHandler.getStringFromJSONObject(gridTitleData, "BackgroundColor")));
            }

            JSONArray gridTitleDataArray = JSONHandler.getJSONArrayFromJSONObject(gridTitleData,"Data");
            // Every Title.Data entry writes to the same header label, so when several entries
            // carry a Value, the last one wins.
            for(int i=0; i<gridTitleDataArray.length(); i++){
                JSONObject gridTitleDataObj = JSONHandler.getJSONObjectFromJSONArray(gridTitleDataArray,i);
                Log.e("", "gridTitleDataObj ===> " + gridTitleDataObj.toString());
                if(gridTitleDataObj.has("Value")){
                    String gridTitleDataObjVal = JSONHandler.getStringFromJSONObject(gridTitleDataObj, "Value");
                    Log.e("", "Value ===> " + gridTitleDataObjVal);
                    header_label.setText(gridTitleDataObjVal);
                }
                if(gridTitleDataObj.has("Font")){
                    JSONObject fontInnerObject = JSONHandler.getJSONObjectFromJSONObject(gridTitleDataObj, "Font");
                    Log.e("", "fontInnerObj ===> " + fontInnerObject.toString());
                    if(fontInnerObject.has("Color")){
                        String fontColorObj = JSONHandler.getStringFromJSONObject(fontInnerObject,"Color");
                        Log.e("", "fontColorObj ===> " + fontColorObj);
                    }
                    if(fontInnerObject.has("Size")){
                        String sizeObj = JSONHandler.getStringFromJSONObject(fontInnerObject,"Size");
                        // Size is parsed as an integer and applied in pixels. A non-numeric string
                        // throws NumberFormatException, which is not caught here.
                        header_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(sizeObj));
                    }
                }
            }
        }
        JSONArray gridDataArray = JSONHandler.getJSONArrayFromJSONObject(gridGroupData, "Data");
        LinearLayout holderView = (LinearLayout) rootView.findViewById(R.id.grid_holder_view);
        // Each Data entry yields one row, left to right: a bullet image followed by a single-line
        // label ellipsized at the end.
        for (int i = 0; i < gridDataArray.length(); i++) {
            JSONObject gridDataObject = JSONHandler.getJSONObjectFromJSONArray(gridDataArray,i);
            String gridContent = JSONHandler.getStringFromJSONObject(gridDataObject, "Content");
            LinearLayout.LayoutParams rowparams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout linearLayout = new LinearLayout(activity);

            rowparams.setMargins(8,10,8,10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            linearLayout.setLayoutParams(rowparams);
            holderView.addView(linearLayout);
//            iconView
            ImageView bulletIcon = new ImageView(activity);
            // The bullet size is 35 by 35 pixels, not dp, so its physical size varies with screen
            // density.
            bulletIcon.setLayoutParams(new LinearLayout.LayoutParams(35,35));
            bulletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.blue_icon));
            linearLayout.addView(bulletIcon);
//            TextView
            TextView gridLabel = new TextView(activity);
            gridLabel.setPadding(10, 0,10,0);
            gridLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            gridLabel.setSingleLine(true);
            gridLabel.setEllipsize(TextUtils.TruncateAt.END);
            gridLabel.setTextColor(Color.parseColor("#000000"));
            gridLabel.setGravity(Gravity.CENTER);
            gridLabel.setText(gridContent);
            gridLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
            linearLayout.addView(gridLabel);

        }
        return rootView;
    }

    private View getKeyValuegridRow(JSONObject innerObject) {
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflator.inflate(R.layout.co_grid_holder, null, false);
        TextView header_label = (TextView) rootView.findViewById(R.id.grid_header_label);
        RelativeLayout header = (RelativeLayout)rootView.findViewById(R.id.grid_header);

        // Title is optional. With it, the header gets an optional background colour, text and text
        // colour; without it, the header height is set to 0, so only the rows show.
        if(innerObject.has("Title")){
            JSONObject titleObject = JSONHandler.getJSONObjectFromJSONObject(innerObject, "Title");
            if(titleObject.has("BackgroundColor")){
                header.setBackgroundColor(Color.parseColor(JSONHandler.getStringFromJSONObject(titleObject, "BackgroundColor")));
            }
            // Unlike getGridGroup, Title.Data here is read as a single object, not an array.
            JSONObject titleDataObject = JSONHandler.getJSONObjectFromJSONObject(titleObject,"Data");
            if(titleDataObject.has("Value")){
                header_label.setText(JSONHandler.getStringFromJSONObject(titleDataObject, "Value"));
            }
            if(titleDataObject.has("Font")){
                JSONObject fontObject = JSONHandler.getJSONObjectFromJSONObject(titleDataObject,"Font");
                if(fontObject.has("Color")){
                    header_label.setTextColor(Color.parseColor(JSONHandler.getStringFromJSONObject(fontObject, "Color")));
                }
            }
        }else{
            header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"Data");
        LinearLayout holderView = (LinearLayout) rootView.findViewById(R.id.grid_holder_view);

        // linearLayout holds the last real row across iterations, so a blank pair that follows can
        // pad it.
        LinearLayout linearLayout = null;
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject innerObj = JSONHandler.getJSONObjectFromJSONArray(dataArray, i);
            String key = JSONHandler.getStringFromJSONObject(innerObj, "Key");
            String value = JSONHandler.getStringFromJSONObject(innerObj, "Value");

            // An empty key/value pair adds spacing below the previous row
            if((key.isEmpty() && value.isEmpty()) || (key.equalsIgnoreCase(" ") && value.equalsIgnoreCase(" "))){
                // A blank pair that comes before any real row finds linearLayout null and is
                // dropped. For pairs A:1, then " "/" ", then B:2, row A gets 20 dp of bottom
                // padding and row B follows it. Both sides must be blank; a pair with only one
                // blank side renders as a normal row.
                if(linearLayout != null)
                    linearLayout.setPadding(0,0,0,Utils.convertDpToPixel(20,activity));
            }else {
                linearLayout = new LinearLayout(activity);
                // Key and value cells have zero width and take 0.495 each of a sum of 1, leaving
                // 0.01 of the width unused.
                linearLayout.setWeightSum(1f);
                linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                holderView.addView(linearLayout);
//            Key Holder
                TextView keyView = new TextView(activity);

                keyView.setPadding(10, 0, 10, 0);
                keyView.setTextColor(Color.parseColor("#000000"));
                keyView.setGravity(Gravity.CENTER_VERTICAL);
                keyView.setText(key + ": ");
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
                linearLayout.addView(keyView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.495f));
//            Value Holder
                TextView valueView = new TextView(activity);
                valueView.setPadding(10, 0, 10, 0);
                valueView.setTextColor(Color.parseColor("#888888"));
                valueView.setText(value);
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
                linearLayout.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.495f));
            }
        }


        return rootView;
    }
    /**
     * Builds one header row with one bold, single-line, ellipsized cell per element of valueArray,
     * all in the given colour.
     */
    public TableRow returnTabelRow(JSONArray valueArray,String footLabel,int color){
        TableRow tableRow = new TableRow(activity);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        layoutParams.setMargins(0, 0, 0, 15);
        layoutParams.weight = 1;
        tableRow.setLayoutParams(layoutParams);
        int columnCounts = valueArray.length();
        for(int i=0; i<columnCounts; i++){
            String value = JSONHandler.getStringFromJSONArray(valueArray,i);
            TextView label = new TextView(activity);
            label.setText(value);
            // Every cell has weight 0.5 and zero width, so all columns get equal width whatever
            // their count.
            label.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));

            // The last cell is right-aligned with 10 dp of right padding, and the others are
            // centred. With a single element, that one cell is the last and is right-aligned.
            if(i==(columnCounts-1)) {
                label.setPadding(0, 0, Utils.convertDpToPixel(10, activity), 0);
                label.setGravity(Gravity.RIGHT);
            }else{
                label.setGravity(Gravity.CENTER);
            }
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setTypeface(null, Typeface.BOLD);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
            label.setSingleLine(true);

            label.setTextColor(color);

            tableRow.addView(label);

        }
        return tableRow;
    }
    /**
     * Uses only the first and last strings of keysArray: the first in a bold 70 percent cell, the
     * last in a right-aligned 30 percent cell. Middle elements are skipped, and with one element
     * both cells show the same string.
     */
    public TableRow returnSubTotalTabelRow(JSONArray keysArray,String footLabel,String hexColor){
        TableRow tableRow = new TableRow(activity);
        TableLayout.LayoutParams tblRow = new TableLayout.LayoutParams();
        tblRow.setMargins(11, 15, 11, 15);
        tblRow.weight = 1;
        tableRow.setLayoutParams(tblRow);
        String stValue = JSONHandler.getStringFromJSONArray(keysArray,0);
        TextView footlabel = new TextView(activity);
        footlabel.setText(stValue);
        footlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
        footlabel.setGravity(Gravity.CENTER);
        footlabel.setEllipsize(TextUtils.TruncateAt.END);
        footlabel.setTypeface(null, Typeface.BOLD);
        footlabel.setSingleLine(true);
        // An empty hexColor keeps the TextView's default colour. A non-empty one must be in a form
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if(!hexColor.isEmpty()){
            footlabel.setTextColor(Color.parseColor(hexColor));
        }
        footlabel.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT,0.7f));
        tableRow.addView(footlabel);





        String footReLabel = JSONHandler.getStringFromJSONArray(keysArray,keysArray.length()-1);
        TextView itemPrice = new TextView(activity);
        itemPrice.setText(footReLabel);
        itemPrice.setGravity(Gravity.RIGHT);
        itemPrice.setEllipsize(TextUtils.TruncateAt.END);
        itemPrice.setTypeface(null, Typeface.BOLD);
        itemPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
        itemPrice.setSingleLine(true);
        if(!hexColor.isEmpty()){
            itemPrice.setTextColor(Color.parseColor(hexColor));
        }

        itemPrice.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT,0.3f));
        tableRow.addView(itemPrice);
        return tableRow;
    }
    /**
     * Rows are stacked in this order: a header row when present, the item rows, the subtotal row,
     * a 1-pixel grey divider, then the total row. All of them sit in a TableLayout with every
     * column stretched.
     */
    private View getReceiptTableGrid(JSONObject innerObject) {
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflator.inflate(R.layout.key_value_pair_view, null, false);
        rootView.setPadding(8,8,8,8);
        TableLayout table=new TableLayout(activity);
        table.setStretchAllColumns(true);


        // The header row is added only when both Value and Title exist. Its cells come from the
        // Value array, with a fixed blue background and light grey text, whatever Title holds.
        if(innerObject.has("Value")){
            JSONArray valueArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"Value");

            if(innerObject.has("Title")) {
                JSONObject gridHeadObject = JSONHandler.getJSONObjectFromJSONObject(innerObject,"Title");

                String titleFontColor = JSONHandler.getStringFromJSONObject(gridHeadObject,"BackgroundColor");

                String titleFontTextColor = JSONHandler.getStringFromJSONObject(gridHeadObject,"Color");
                int overAllColor = Color.parseColor("#0e4f9f");
                TableRow table_hrow = returnTabelRow(valueArray,"Title",Color.parseColor("#e2e2e1"));
                table_hrow.setBackgroundColor(overAllColor);
                table.addView(table_hrow);


            }
        }

        table.setBackgroundColor(Color.parseColor("#e2e2e1"));

        // Only the first Data element is read. It must hold Items (an array of row arrays),
        // SubTotal and Total.
        JSONObject gridDataObject = JSONHandler.getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(innerObject,"Data"),0);
        JSONArray itemsArray = JSONHandler.getJSONArrayFromJSONObject(gridDataObject,"Items");
        JSONArray subTotalArray = JSONHandler.getJSONArrayFromJSONObject(gridDataObject,"SubTotal");
        JSONArray totalArray = JSONHandler.getJSONArrayFromJSONObject(gridDataObject,"Total");

        int rowSize = itemsArray.length();

        for(int row=0; row< rowSize; row++) {
            TableRow tableRow = new TableRow(activity);
            TableLayout.LayoutParams tblRow = new TableLayout.LayoutParams();
            tblRow.setMargins(11, 15, 11, 15);
            tblRow.weight = 1;
            tableRow.setLayoutParams(tblRow);
            JSONArray colItems = JSONHandler.getJSONArrayFromJSONArray(itemsArray,row);
            int colCount = colItems.length();
            for(int i=0; i<colCount; i++) {
                String colValue = JSONHandler.getStringFromJSONArray(colItems,i);
                TextView footlabel = new TextView(activity);
                footlabel.setText(colValue);
                TableRow.LayoutParams layoutParams = null;
                // The first cell may wrap and is left-aligned. The last is single-line and
                // right-aligned, and any middle cell is single-line and right-aligned with 20 dp
                // of right padding. All weights are 1, so the cells share the row equally, and a
                // one-column row takes only this first branch.
                if(i==0){
                    footlabel.setSingleLine(false);
                    footlabel.setGravity(Gravity.LEFT);
                    layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,1f);
                }else if(i==(colCount-1)){
                    footlabel.setEllipsize(TextUtils.TruncateAt.END);
                    footlabel.setSingleLine(true);
                    footlabel.setGravity(Gravity.RIGHT);
                    layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT,1f);
                }else{
                    footlabel.setEllipsize(TextUtils.TruncateAt.END);
                    footlabel.setSingleLine(true);
                    footlabel.setPadding(0, 0,Utils.convertDpToPixel(20,activity),0);
                    footlabel.setGravity(Gravity.RIGHT);
                    layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT,1f);
                }
                footlabel.setLayoutParams(layoutParams);
                footlabel.setTextColor(Color.parseColor("#888888"));
                footlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
                footlabel.setTypeface(null, Typeface.NORMAL);
                tableRow.addView(footlabel);
            }
            table.addView(tableRow);
        }
        // Subtotal and total rows are passed an empty colour, so they keep the default text
        // colour.
        table.addView(returnSubTotalTabelRow(subTotalArray,"subTotal",""));
        View viewTwo  =  new View(activity);
        viewTwo.setBackgroundColor(Color.GRAY);
        TableLayout.LayoutParams params =  new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,1);
        params.setMargins(15,0,15,0);
        table.addView(viewTwo,params);
        table.addView(returnSubTotalTabelRow(totalArray,"Total",""));
        TableLayout.LayoutParams layoutParamsTblLayout = new TableLayout.LayoutParams();
        layoutParamsTblLayout.setMargins(0,10, 0, 10);
        ((ViewGroup) rootView).addView(table,layoutParamsTblLayout);

        return rootView;
    }
    /**
     * Builds a titled table from layout grid_row_container. It has a header with left, centre and
     * right texts, an optional GridHead row, then one clickable row per Data entry, with grey
     * dividers between rows.
     */
    private View getTableGrid(JSONObject innerObject) {
        Log.e(TAG, "points dataobject = "+innerObject.toString());
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.key_value_pair_view, null);
        // The header row is attached to the Holder inside rootView, and rootView is what gets
        // returned.
        LinearLayout holderView = (LinearLayout) rootView.findViewById(R.id.Holder);
        rootView.setTag(innerObject);
        JSONObject titleObject = JSONHandler.getJSONObjectFromJSONObject(innerObject, "Title");
        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(titleObject, "Data");

        View rowView = inflator.inflate(R.layout.grid_row_container, holderView, false);
        RelativeLayout titleHolder = (RelativeLayout) rowView.findViewById(R.id.key_value_row_title_holder);
        // An invalid background colour is caught and logged, leaving the default background. The
        // font colours and sizes below are not guarded and throw on bad input.
        if (titleObject.has("BackgroundColor")) {
            String backGroundHex = JSONHandler.getStringFromJSONObject(titleObject, "BackgroundColor");
            try {
                titleHolder.setBackgroundColor(Color.parseColor(backGroundHex));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        TextView headerTextLeft = (TextView) rowView.findViewById(R.id.header_text_left);
        TextView headerTextRight = (TextView) rowView.findViewById(R.id.header_text_right);
        TextView headerTextCenter = (TextView) rowView.findViewById(R.id.header_text_center);
        LinearLayout valueHolder = (LinearLayout) rowView.findViewById(R.id.key_value_holder);
        // Each Title.Data entry fills the header text named by its Align value (Left, Right or
        // Center, in any case). Other values are ignored, and a repeated alignment overwrites the
        // earlier one. Sizes here are in sp, unlike the pixel sizes used elsewhere in this class.
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(dataArray, i);
            JSONObject Font = JSONHandler.getJSONObjectFromJSONObject(dataObject, "Font");
            String align = JSONHandler.getStringFromJSONObject(dataObject, "Align");
            String color = JSONHandler.getStringFromJSONObject(Font, "Color");

            String sizeStr = JSONHandler.getStringFromJSONObject(Font, "Size");
            int size = Integer.parseInt(sizeStr);

            if (align.equalsIgnoreCase("Left")) {
                headerTextLeft.setText(JSONHandler.getStringFromJSONObject(dataObject, "Value"));
                headerTextLeft.setTextColor(Color.parseColor(color));
                headerTextLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (align.equalsIgnoreCase("Right")) {
                headerTextRight.setText(JSONHandler.getStringFromJSONObject(dataObject, "Value"));
                headerTextRight.setTextColor(Color.parseColor(color));
                headerTextRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (align.equalsIgnoreCase("Center")) {
                headerTextCenter.setText(JSONHandler.getStringFromJSONObject(dataObject, "Value"));
                headerTextCenter.setTextColor(Color.parseColor(color));
                headerTextCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }

        TableLayout table=new TableLayout(activity);
        TableLayout.LayoutParams tableParams =  new TableLayout.LayoutParams();
        tableParams.setMargins(0,0, 0, 10);
        table.setLayoutParams(tableParams);
        table.setStretchAllColumns(true);
        JSONArray valueArray = null;
        // GridHead, when present, adds a bold, centred row of column names followed by a 1-pixel
        // grey line.
        if(innerObject.has("GridHead")){
            valueArray = JSONHandler.getJSONArrayFromJSONObject(innerObject,"GridHead");
            TableRow tableRow = new TableRow(activity);
            TableLayout.LayoutParams layoutParam = new TableLayout.LayoutParams();
            layoutParam.setMargins(0, 15, 0, 15);
            layoutParam.weight = 1;
            tableRow.setLayoutParams(layoutParam);
            for(int i=0; i<valueArray.length(); i++){
                String value = JSONHandler.getStringFromJSONArray(valueArray,i);
                TextView label = new TextView(activity);
                label.setText(value);
                label.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
                label.setGravity(Gravity.CENTER);
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setTypeface(null, Typeface.BOLD);
                label.setSingleLine(true);

                tableRow.addView(label);

            }
            table.addView(tableRow);
            View viewTwo  =  new View(activity);
            viewTwo.setBackgroundColor(Color.GRAY);
            TableLayout.LayoutParams params =  new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,1);
            params.setMargins(10,0,10,0);
            table.addView(viewTwo,params);

        }

        JSONArray pointsDataArray = JSONHandler.getJSONArrayFromJSONObject(innerObject, "Data");
        int arrayLength = pointsDataArray.length();
        for(int i=0; i<arrayLength; i++){
            TableRow tableRow = new TableRow(activity);
            TableLayout.LayoutParams layoutParam = new TableLayout.LayoutParams();
            layoutParam.setMargins(11, 15, 11, 15);
            layoutParam.weight = 1;
            tableRow.setLayoutParams(layoutParam);

            JSONObject subObject = JSONHandler.getJSONObjectFromJSONArray(pointsDataArray,i);
            // A missing ID or ContentURL is stored as null in the tag map.
            String ID = (subObject.has("ID"))?JSONHandler.getStringFromJSONObject(subObject,"ID"):null;
            String ContentURL = (subObject.has("ContentURL"))?JSONHandler.getStringFromJSONObject(subObject,"ContentURL"):null;
            // The map set as the row's tag carries points_id, points_contentURL and points_header,
            // so a click callback can read them from the view it receives.
            HashMap<String, String> tableData = new HashMap<>();
            tableData.put("points_id",ID);
            tableData.put("points_contentURL",ContentURL);
            JSONArray numbers = JSONHandler.getJSONArrayFromJSONObject(subObject,"Data");
            for(int l=0; l<numbers.length(); l++) {
                String value = JSONHandler.getStringFromJSONArray(numbers,l);
                // Only cell 0 is also saved as points_header; every cell, including cell 0, is
                // shown as a centred grey label.
                if(l==0){
                    tableData.put("points_header",value);
                }
                TextView label = new TextView(activity);
                label.setText(value);
                label.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
                label.setGravity(Gravity.CENTER);
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setTextColor(Color.parseColor("#888888"));
                label.setTypeface(null, Typeface.NORMAL);
                label.setSingleLine(true);

                tableRow.addView(label);
            }
            // The listener reads callbackBuilder when tapped, so a builder set after the table is
            // built still receives the row.
            tableRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callbackBuilder != null){
                        callbackBuilder.onClickCallback(view);
                    }
                }
            });
            tableRow.setTag(tableData);
            table.addView(tableRow);

            // Dividers go only between rows. With 3 rows, i=0 and i=1 each add one, giving 2
            // dividers and none after the last row.
            if(i<arrayLength-1) {
                View viewSub = new View(activity);
                viewSub.setBackgroundColor(Color.GRAY);
                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                params2.setMargins(10, 0, 10, 0);
                table.addView(viewSub, params2);
            }
        }

        // The table goes into the row's value holder, and that row goes into the Holder inside
        // rootView, which is what is returned.
        valueHolder.addView(table);
        holderView.addView(rowView);
        // rootView is tagged with the whole JSON and is clickable too, so a tap that no data row
        // handles reaches this listener with the section view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("", "**** gjaskd *******");
                if(callbackBuilder != null){
                    callbackBuilder.onClickCallback(view);
                }
            }
        });
        return rootView;
    }
    /**
     * Has the same effect as setCallbacks(CallbackBuilder): both replace the shared field used by
     * this grid's own listeners, and neither touches gridObjects.
     */
    public void setCallbackBuilder(CallbackBuilder callbackBuilder) {
        this.callbackBuilder = callbackBuilder;
    }
    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        this.callbackBuilder = callbackBuilder;
    }
    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder,String fieldName) {
        // Applies the builder to every registered item whose name equals fieldName, not only the
        // first, and skips items with a null name. With nothing registered, it does nothing.
        for(int i=0; i<gridObjects.size(); i++){
            COGridInterface Grid = gridObjects.get(i);
            String name = Grid.getName();
            if(name != null && name.equals(fieldName)){
                Log.e(TAG, "Name =" + name);
                Grid.setCallbacks(callbackBuilder);
            }
        }
    }
    /**
     * Set callbacks for Grid items
     */
    public void setGridItemCallbacks(CallbackBuilder callbackBuilder) {
        // Forwards the same builder to every registered item regardless of name; this grid's own
        // callbackBuilder field is left unchanged.
        for(int i=0; i<gridObjects.size(); i++){
            COGridInterface panelItem = gridObjects.get(i);
            Log.e(TAG, "callback set to Grid item =" + i);
            panelItem.setCallbacks(callbackBuilder);
        }
    }
    public void setCallbacks(CallbackBuilder callbackBuilder,String gridName,String gridHeadName) {
        // Stops at the first item named gridName and passes gridHeadName to that item's
        // two-argument setCallbacks.
        for(int i=0; i<gridObjects.size(); i++){
            COGridInterface grid = gridObjects.get(i);
            String name = grid.getName();
            if(name != null && name.equals(gridName)){
                grid.setCallbacks(callbackBuilder,gridHeadName);
                break;
            }
        }
    }
    /**
     * Return grid object for fetching the object internally to setting or updating items
     */
    @Override
    public COGridInterface getItemByName(String item) {
        // Returns the first item whose name matches exactly and case-sensitively. It returns null
        // when none matches or no build call has registered items yet.
        for(int i=0; i<gridObjects.size(); i++){
            COGridInterface panelItem = gridObjects.get(i);
            String name = panelItem.getName();
            if(name != null && name.equals(item)){
                return gridObjects.get(i);
            }
        }
        return null;
    }
    /**
     * Set error message for grid items
     */
    @Override
    public void setNoDataErrorMessage(String error) {
        // The stored message applies only to GridGroup sections built afterwards, while registered
        // items receive it immediately.
        defaultNoDataMessage = error;
        for (int i = 0; i < gridObjects.size(); i++) {
            COGridInterface gridItem = gridObjects.get(i);
            gridItem.setNoDataErrorMessage(error);
        }
    }


    @Override
    public void setName(String name) {
    }

    @Override
    public String getName() {
        // Returns null, so the name checks in this class, which skip null names, would never match
        // a Grid.
        return null;
    }

    @Override
    public COCompontentInterface getTitleItemByName(String title) {
        // Returns null for any title.
        return null;
    }

    @Override
    public CORowPanel getActionItemByName(String title) {
        // Returns null for any title; actionControls is not read here.
        return null;
    }
}
