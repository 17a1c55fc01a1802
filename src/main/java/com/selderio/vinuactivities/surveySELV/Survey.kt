package com.selderio.vinuactivities.surveySELV

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.selrovik.database.DatabaseAdapter
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.galsalin.helpers.JSONHandler
import com.galsalin.imageutils.ImageLoader
import com.kaopiz.kprogresshud.KProgressHUD
import com.mukesh.tinydb.TinyDB
import com.selderio.R
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomButtonGroup
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.sqliteDB.DatabaseHelperVinu
import com.ralronor.utils.ListBehaviorHandler
import com.ralronor.utils.SideMenuClickAssist
import java.io.File
import org.json.JSONObject

class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    RatingBar.OnRatingBarChangeListener, SurveyListListener,
    CustomPictureCancelClickListener, ListBehaviorHandler {
    private var surveyTitle: String? = null
    private var channelCode:String?=null

    private var dbadapter: DatabaseAdapter? = null
    private var surveyTitleTV: TextView? = null
    private var containerLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null
    private var currentViewPosition = 0
    private var currentClickedView: View? = null
    private var cd: ConnectionDetector? = null
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()
    private var masterSurveySelvPages = ArrayList<CustomPageView>()
    private val questionIdList  = ArrayList<String>()
    private var masterPhotoList = java.util.ArrayList<QuestionPhotoModel>()
    private var systemPuan: String? = null
    private var imgLoader: ImageLoader? = null

    private var masterSelvSurvey: SelvSurvey = SelvSurvey()

    var currentimageindex = 0
    private var customButtonGroup: CustomButtonGroup? = null
    /**
     * Side Menu Initialisation
     */
    private var list: ListView? = null
    private var txtMenutitle: TextView? = null
    private var adapter: NavigatioonMenuAdapter? = null
    private var systemMode: TextView? = null
    private var imgSystem: ImageView? = null
    private var menuTitle: String? = null
    private var activeMenuKey: String? = null
    private var menuListItems = LinkedHashMap<String, String>()
    private var flipped = false
    private var tinyDB: TinyDB? = null
    var sideMenuClickAssist: SideMenuClickAssist? = null
    var slidingimage: ImageView? = null
    private var alertDialog: AlertDialog? = null
    private var photoURI: Uri? = null
    var hud1: KProgressHUD? = null
    private var file: File? = null
    private var filePathImageCamera: File? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var languageMessages: JSONObject? = null

    private var offset = 0f
    private var isRetailAudit = false
    private var databaseHelperVinu: DatabaseHelperVinu? = null
    private var drawer //Navigation drawer object
            : DrawerLayout? = null
    private var drawerArrowDrawable: DrawerArrowDrawable? = null
    /**
     * Android 13 (API 33) split image reads out into READ_MEDIA_IMAGES, so older versions still
     * need READ_EXTERNAL_STORAGE.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    private var imageURLS: Array<String> = arrayOf()

    /**
     * Named apart from Activity.getTitle(), whose CharSequence return type would clash with a
     * String? getter of the same signature.
     */
    fun getTitle_2(): String? = surveyTitle

    /**
     * This overload only stores the survey title. It does not change the activity's window title
     * the way Activity.setTitle(CharSequence) does.
     */
    fun setTitle(title: String?) {
        surveyTitle = title
    }

    /**
     * The returned list calls the handler after every add(element) and addAll(), even when
     * addAll() gets an empty collection and returns false. Other mutators such as add(index,
     * element) or set() do not notify.
     */
    private fun getCustomList(listBehaviorHandler: ListBehaviorHandler): java.util.ArrayList<CustomPageView> {
        // list that notifies the handler after items are added
        return object : ArrayList<CustomPageView>() {
            override fun add(element: CustomPageView): Boolean {
                val added = super.add(element)
                listBehaviorHandler.afterAdded()
                return added
            }

            override fun addAll(elements: Collection<CustomPageView>): Boolean {
                val added = super.addAll(elements)
                listBehaviorHandler.afterAdded()
                return added
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        tinyDB = TinyDB(this)
        dbadapter = DatabaseAdapter(applicationContext)
        databaseHelperVinu = DatabaseHelperVinu(this@Survey)
        preferences = SamsungIncentivePreferences(applicationContext)
        languageMessages =
            JSONHandler.convertStringToJSON(preferences!!.getLaguageCoversation())
        systemPuan = preferences!!.getSystem()
        cd = ConnectionDetector(applicationContext)
        sideMenuClickAssist = SideMenuClickAssist(this)
        // Swapped for the notifying list before init() and loading run, so every page added
        // afterwards triggers afterAdded().
        masterSurveySelvPages = getCustomList(this)
        // Not cancellable, so the user cannot dismiss the spinner while work is running.
        hud1 = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loading))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        init()
        // Must follow init(): both masterSelvSurvey and channelCode are read from the intent
        // there, and until then they hold an empty SelvSurvey and null.
        loadOfflineData(masterSelvSurvey, channelCode)
    }

    fun init() {
        val `in` = intent
        `in`.getBundleExtra("BUNDLE")
        // A missing or unreadable "SelectedSurvey" extra is logged, not thrown, and
        // masterSelvSurvey keeps its empty default.
        try {
            val bundel = `in`.extras
            if (bundel != null) {
                val selectedSurvey = bundel.getParcelable<SelvSurvey>("SelectedSurvey")
                if (selectedSurvey != null) {
                    masterSelvSurvey = selectedSurvey
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage)
        }
        isRetailAudit = `in`.getBooleanExtra("isRetailAudit", false)
        channelCode=`in`.getStringExtra("channelCode")
        containerLayout = findViewById(R.id.containerLayout)
        scrollView = findViewById(R.id.scrollView)
        surveyTitleTV = findViewById(R.id.surveyTitleTV)
        // Replaced with an empty list before the side menu is built, so keys held from an earlier
        // screen are not reused here.
        Utils.menuKeys = ArrayList()
        list = findViewById(R.id.list_labels)
        imgSystem = findViewById<View>(R.id.system_icon) as ImageView?
        txtMenutitle = findViewById<View>(R.id.title_text) as TextView?
        systemMode = findViewById<View>(R.id.network_mode_icon) as TextView
        // trim removes every char up to and including space, so a null, empty or blank title all
        // fall back to "Survey".
        if (surveyTitle != null && !surveyTitle!!.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            txtMenutitle?.text = surveyTitle
        } else {
            txtMenutitle?.text = "Survey"
        }
        menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        activeMenuKey = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        initSideMenu()

        if (!preferences!!.getNetworkMode()) {

            //network mode off
            systemMode?.text =
                JSONHandler.getStringFromJSONObject(languageMessages, "Offline")
        } else {

            //network mode on
            systemMode?.text =
                JSONHandler.getStringFromJSONObject(languageMessages, "Online")
        }
        // Only "puan", in any case, gets the puan icon. Null or any other value shows the star
        // icon.
        if (systemPuan != null && systemPuan.equals("puan", ignoreCase = true)) {
            imgSystem?.setBackgroundResource(R.drawable.samsungpuan)
        } else {
            imgSystem?.setBackgroundResource(R.drawable.samsungstar)
        }
        loadMenu()
    }

    private fun loadOfflineData(selvSurvey: SelvSurvey, channelCode: String?){
        val surveyID = selvSurvey.surveyID
        val questionAnswerList=databaseHelperVinu!!.getQuestionAnswerList(channelCode,surveyID)
        val questionPhotoModelList=databaseHelperVinu!!.getQuestionPhotoModelList(channelCode,surveyID)
        // A fresh survey is built only when there are neither stored answers nor stored photos for
        // this channel and survey. Even one stored photo leads to the offline restore path.
        if(questionAnswerList.size==0 && questionPhotoModelList.size==0){
            // Cleared before addAll() so that reloading never duplicates pages. addAll() then
            // notifies the handler once for the whole batch.
            masterSurveySelvPages.clear()
            masterSurveySelvPages.addAll(generateSurveyUiList(selvSurvey))
            attachViewsToScreen(
                masterSurveySelvPages,
                containerLayout = containerLayout,
                currentViewPosition
            )
        }
        else{
            //Loading offline data first
            Toast.makeText(this, "Loading offline data", Toast.LENGTH_SHORT).show()
            masterSurveySelvPages.clear()
            masterSurveySelvPages.addAll(generateSurveyUiListWithOfflineData(selvSurvey, questionAnswerList, questionPhotoModelList))
            attachViewsToScreen(
                masterSurveySelvPages,
                containerLayout = containerLayout,
                currentViewPosition
            )

        }
    }
    /**
     * Called after each add or addAll on masterSurveySelvPages, and it only logs.
     */
    override fun afterAdded() {
        Log.d("survey_data","data added")
    }

    companion object {
        private const val TAG = "SelvSurvey"
    }
}
