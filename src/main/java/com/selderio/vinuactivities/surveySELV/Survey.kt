/*
 * Builds a survey from the SelvSurvey in the launching intent: one page view per survey page,
 * holding grouped question views and answer widgets, shown one page at a time above next,
 * previous, confirm and save buttons. Answers and photos saved offline for the same channel code
 * and survey id prefill the widgets. Clicks and rating changes write state back into
 * masterSelvSurvey, while masterQuestionCommentList keeps the widgets that validation and upload
 * read. Confirm checks compulsory questions, sends answers through SurveyListRepository, then
 * photos in batches, each response returning to surveyListDataListener; Save, or back on the first
 * page, stores answers offline.
 */
package com.selderio.vinuactivities.surveySELV

import android.Manifest
import com.selderio.vinuactivities.surveySELV.SurveyListRepository.sameApi
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.galsalin.helpers.JSONHandler
import com.galsalin.imageutils.ImageLoader
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.mukesh.tinydb.TinyDB
import com.ralronor.modals.surveySelvModels.AnswerOption
import com.ralronor.modals.surveySelvModels.QuestionGroup
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.SurveyQuestionAndAnswer
import com.ralronor.modals.surveySelvModels.SurveySelvPages
import com.ralronor.modals.surveySelvModels.nonMasterModels.AnswerCommentEditText
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.AnswerList
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.Answers
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.QuestionAnswerList
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.SelvSurveyUploadRequestModel
import com.ralronor.modals.surveySelvModels.surveyCompulsaryQuestionModal.SurveyCompulsaryQuestionModal
import com.ralronor.sqliteDB.DatabaseHelperVinu
import com.ralronor.utils.ListBehaviorHandler
import com.ralronor.utils.SideMenuClickAssist
import com.selderio.LoginActivity
import com.selderio.R
import com.selderio.vinuactivities.requestPermission
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomButtonGroup
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomCheckBoxView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomQuestionView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomRatingBarView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomSurveyGroupingBorder
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomTextBoxView
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.selrovik.database.DatabaseAdapter
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.Utils
import com.selrovik.interfaces.Callbacks
import com.selrovik.pref.SamsungIncentivePreferences
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the click listener for every answer checkbox, picture view and button it creates, as
 * the rating listener for every rating bar, and as the SurveyListListener for upload replies. For
 * that reason onClick branches on the view's type or id, and surveyListDataListener branches on
 * the API name, to tell the sources apart.
 */
class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    RatingBar.OnRatingBarChangeListener, SurveyListListener,
    CustomPictureCancelClickListener, ListBehaviorHandler {
    /**
     * Only setTitle writes this. init shows it in the drawer title when it is non-blank and
     * otherwise shows "Survey".
     */
    private var surveyTitle: String? = null
    /**
     * Read from the "channelCode" extra in init. Together with the survey id it keys the offline
     * rows that loadOfflineData reads and that Save, back and upload replies write or delete. It
     * is also sent as the site code of the upload.
     */
    private var channelCode:String?=null

    private var dbadapter: DatabaseAdapter? = null
    private var surveyTitleTV: TextView? = null
    private var containerLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null
    /**
     * Zero-based index of the visible page. attachViewsToScreen starts at it (0), next and
     * previous move it by one, and each move is guarded so it stays within 0 to pages.size - 1.
     */
    private var currentViewPosition = 0
    /**
     * The picture view that launched the camera. onActivityResult reads it back to know which
     * question the new photo belongs to, so it has to be set before the capture intent starts.
     */
    private var currentClickedView: View? = null
    private var cd: ConnectionDetector? = null
    /**
     * One entry per question view built, in build order, each pairing the question comment field
     * with its answer widgets. Validation and uploadSurveyAnswers read answer state from these
     * widgets, not from masterSelvSurvey.
     */
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()
    /**
     * Replaced in onCreate by the list from getCustomList. Its indices are the page positions that
     * currentViewPosition, shiftViews and getCompulsaryQuestionList use.
     */
    private var masterSurveySelvPages = ArrayList<CustomPageView>()
    //Question ids in the order they were first registered
    private val questionIdList  = ArrayList<String>()
    /**
     * Photos to upload and to save offline. It is filled from offline rows while building and by
     * onActivityResult, which drops the earlier photo of the same question when that file is
     * deleted; onImageCancelled removes entries whose files are gone.
     */
    private var masterPhotoList = java.util.ArrayList<QuestionPhotoModel>()
    private var systemPuan: String? = null
    private var imgLoader: ImageLoader? = null

    /**
     * Starts as a default SelvSurvey until init replaces it with the "SelectedSurvey" parcelable.
     * Its answer options are changed in place: checkbox clicks set isChecked, rating changes set
     * isChecked and the answer value, and isUserCheckingOrUnCheckingAllowed counts against those
     * flags.
     */
    private var masterSelvSurvey: SelvSurvey = SelvSurvey()

    /**
     * Grows by one per slide; animateAndSlideShow takes it modulo the URL count.
     */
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
    /**
     * Menu key to title, in insertion order. constructMenuListItems fills it and looks up
     * activeMenuKey in it.
     */
    private var menuListItems = LinkedHashMap<String, String>()
    /**
     * True once the drawer has slid fully open and false once fully closed; passed to
     * setSpinEnabled of the arrow drawable.
     */
    private var flipped = false
    private var tinyDB: TinyDB? = null
    var sideMenuClickAssist: SideMenuClickAssist? = null
    var slidingimage: ImageView? = null
    /**
     * Assigned by showUploadCompleteDialog and showUploadErrorDialog before any use; each dialog
     * overwrites the previous reference.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Content URI for filePathImageCamera, handed to the camera as EXTRA_OUTPUT. It is stored with
     * the photo model and used to show the picture.
     */
    private var photoURI: Uri? = null
    var hud1: KProgressHUD? = null
    /**
     * Set from filePathImageCamera once the camera returns RESULT_OK.
     */
    private var file: File? = null
    /**
     * Target file of the pending capture, created in onClick just before the camera intent starts.
     */
    private var filePathImageCamera: File? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var languageMessages: JSONObject? = null

    /**
     * Last slide offset reported by the drawer, fed to the arrow drawable as its progress.
     */
    private var offset = 0f
    /**
     * Read from the "isRetailAudit" extra, false when absent. On confirm it selects the upload
     * endpoint and decides whether the HUD is shown here or passed to the repository.
     */
    private var isRetailAudit = false
    private var databaseHelperVinu: DatabaseHelperVinu? = null
    private var drawer //Navigation drawer object
            : DrawerLayout? = null
    private var drawerArrowDrawable: DrawerArrowDrawable? = null
    /**
     * From API 33 reading images needs the media permission READ_MEDIA_IMAGES, while older
     * versions use READ_EXTERNAL_STORAGE; onClick requests it together with CAMERA.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    /**
     * Slideshow image URLs from the stored menu response. The array stays empty until loadMenu
     * fills it, and while it is empty the slideshow does nothing.
     */
    private var imageURLS: Array<String?> = arrayOf()
    /**
     * Drives the slideshow every five seconds; cancelled and cleared in onDestroy.
     */
    private var timer: Timer? = null

    fun getSurveyTitle(): String? = surveyTitle

    /**
     * Takes String?, so it does not override Activity.setTitle(CharSequence). A call with a
     * CharSequence argument, as in constructMenuListItems, goes to the Activity method and leaves
     * surveyTitle unchanged.
     */
    fun setTitle(title: String?) {
        surveyTitle = title
    }

    /**
     * Returns an ArrayList that calls listBehaviorHandler.afterAdded after add and addAll. Other
     * mutators such as clear and remove are not overridden, so they report nothing. addAll reports
     * once per call, not once per element.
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

    /**
     * init has to run before loadOfflineData because it copies the intent's survey into
     * masterSelvSurvey, reads channelCode and finds containerLayout, and loadOfflineData needs all
     * three. The preferences and databaseHelperVinu set above are read by both, and
     * masterSurveySelvPages is swapped for the notifying list before any page is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        tinyDB = TinyDB(this)
        dbadapter = DatabaseAdapter(applicationContext)
        databaseHelperVinu = DatabaseHelperVinu(this@Survey)
        preferences = SamsungIncentivePreferences(applicationContext)
        // Localized strings for menu labels and dialogs come from this JSON. Later lookups such as
        // "Dashboard", "Online", "Offline" and "SystemDialogs" read it.
        languageMessages =
            JSONHandler.convertStringToJSON(preferences!!.getLaguageCoversation())
        // The system value is compared with "puan" to pick the header icon and the logout dialog
        // title.
        systemPuan = preferences!!.getSystem()
        cd = ConnectionDetector(applicationContext)
        sideMenuClickAssist = SideMenuClickAssist(this)
        masterSurveySelvPages = getCustomList(this)
        // One progress HUD serves the whole upload. Confirm either shows it (retail audit) or
        // hands it to the repository, and upload replies relabel or dismiss it. It is not
        // cancellable, so the user waits for a reply.
        hud1 = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loading))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        init()
        loadOfflineData(masterSelvSurvey, channelCode)
    }

    /**
     * Reads the launch extras, binds the header and drawer views, sets the network mode label and
     * system icon, then loads the menu. initSideMenu has to run before loadMenu, which sets the
     * adapter on list.
     */
    fun init() {
        val `in` = intent
        `in`.getBundleExtra("BUNDLE")
        try {
            val bundel = `in`.extras
            // Without extras, or without a "SelectedSurvey" parcelable, masterSelvSurvey keeps its
            // default value.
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
        // Utils.menuKeys is shared state. It is reset here and refilled by constructMenuListItems.
        Utils.menuKeys = ArrayList()
        list = findViewById(R.id.list_labels)
        imgSystem = findViewById<View>(R.id.system_icon) as ImageView?
        txtMenutitle = findViewById<View>(R.id.title_text) as TextView?
        systemMode = findViewById<View>(R.id.network_mode_icon) as TextView
        // trim { it <= ' ' } drops leading and trailing characters up to the space code, control
        // characters included. A blank title falls back to "Survey".
        if (surveyTitle != null && !surveyTitle!!.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            txtMenutitle?.text = surveyTitle
        } else {
            txtMenutitle?.text = "Survey"
        }
        menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        activeMenuKey = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        initSideMenu()

        // The network mode flag in preferences picks the localized "Online" or "Offline" label.
        if (!preferences!!.getNetworkMode()) {

            //network mode off
            systemMode?.text =
                JSONHandler.getStringFromJSONObject(languageMessages, "Offline")
        } else {

            //network mode on
            systemMode?.text =
                JSONHandler.getStringFromJSONObject(languageMessages, "Online")
        }
        // Any system value other than "puan" (in any case), or no value, shows the other icon.
        if (systemPuan != null && systemPuan.equals("puan", ignoreCase = true)) {
            imgSystem?.setBackgroundResource(R.drawable.samsungpuan)
        } else {
            imgSystem?.setBackgroundResource(R.drawable.samsungstar)
        }
        loadMenu()
    }

    /**
     * Chooses between a fresh survey and one prefilled from local rows. Both lists are read for
     * this channelCode and survey id, and only when both are empty is the plain builder used.
     * Either way masterSurveySelvPages is cleared and refilled, then attached starting at
     * currentViewPosition.
     */
    private fun loadOfflineData(selvSurvey: SelvSurvey, channelCode: String?){
        val surveyID = selvSurvey.surveyID
        val questionAnswerList=databaseHelperVinu!!.getQuestionAnswerList(channelCode,surveyID)
        val questionPhotoModelList=databaseHelperVinu!!.getQuestionPhotoModelList(channelCode,surveyID)
        if(questionAnswerList.size==0 && questionPhotoModelList.size==0){
            // Clearing first means a repeated load does not append a second set of pages.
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
            // A non-empty answer list or a non-empty photo list alone is enough to take this path.
            masterSurveySelvPages.addAll(generateSurveyUiListWithOfflineData(selvSurvey, questionAnswerList, questionPhotoModelList))
            attachViewsToScreen(
                masterSurveySelvPages,
                containerLayout = containerLayout,
                currentViewPosition
            )

        }
    }
    /**
     * ListBehaviorHandler callback from the list built by getCustomList. It only logs, once per
     * add or addAll call.
     */
    override fun afterAdded() {
        Log.d("survey_data","data added")
    }

    // Builds the page, group, question and answer views from the survey response
    // and collects the comment fields of every question.
    private fun generateSurveyUiList(surveyMasterResponse: SelvSurvey?): ArrayList<CustomPageView> {
        // Page views are returned in survey page order, so index i is page i for navigation. Each
        // question also gets a number from generateQuestionNumber and an entry in
        // masterQuestionCommentList, which is appended to here and never reset.
        val returnValue = ArrayList<CustomPageView>()
        if (surveyMasterResponse != null) {
            val pageSize = surveyMasterResponse.pages.size
            // Each page gets a CustomPageView. Each question group becomes a grouping border,
            // added both to the page layout for display and to the page's border list, which
            // getCompulsaryQuestionList walks.
            repeat(pageSize) { pageCount ->
                val pageView = CustomPageView(this, ArrayList<CustomSurveyGroupingBorder>())
                returnValue.add(pageView)
                val pageContainerLayout = pageView.surveyPageContainerLayout
                for (questionGroup in surveyMasterResponse.pages[pageCount].questionGroups) {
                    val groupingBorder = CustomSurveyGroupingBorder(
                        this,
                        questionGroup.showGroup,
                        ArrayList<CustomQuestionView>()
                    )
                    groupingBorder.setBorderTitle(questionGroup.groupTitle)
                    pageContainerLayout.addView(groupingBorder)
                    pageView.addToCustomSurveyGroupingBorders(groupingBorder)
                    val questionAnswers = questionGroup.surveyQuestionAndAnswers
                    // For each question this builds a picture view, a question view, a
                    // QuestionCommentEditText, and then one widget per answer option, chosen by
                    // answerType.
                    repeat(questionAnswers.size) { questionCount ->
                        val pictureView = CustomPictureView(
                            this,
                            this,
                            questionAnswers[questionCount].questionHasPicture,
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionPictureId
                        )
                        // Picture taps go to onClick, which records the view and opens the camera.
                        pictureView.setOnClickListener(this)

                        // generateQuestionNumber is called in build order, so the number shown
                        // depends on how many distinct question ids have been seen so far.
                        val questionView = CustomQuestionView(
                            this,
                            questionAnswers[questionCount].questionHasComment,
                            questionAnswers[questionCount].questionHasPicture,
                            questionAnswers[questionCount].compulsary,
                            generateQuestionNumber(questionAnswers[questionCount].questionId),
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionCategory,
                            questionAnswers[questionCount].pictureIsMandatory
                        )
                        // shiftViewToQuestionIfCompulsaryFound reads this tag back as the question
                        // id, to find the question's answer widgets in masterQuestionCommentList.
                        questionView.questionTextView.tag = questionAnswers[questionCount].questionId
                        questionView.setQuestionText(questionAnswers[questionCount].questionValue,
                            questionAnswers[questionCount].compulsary
                        )
                        questionView.questionComment.hint =
                            questionAnswers[questionCount].questionCommentHint
                        questionView.photoLayoutLocation.addView(pictureView)

                        // The answer loops below add each answer widget's entry to this list,
                        // which was passed to the question's QuestionCommentEditText.
                        val questionCommentList = ArrayList<AnswerCommentEditText>()
                        val questionComment = QuestionCommentEditText(
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionCommentId,
                            questionView.questionComment,
                            questionCommentList
                        )
                        masterQuestionCommentList.add(questionComment)
                        groupingBorder.containerLayout.addView(questionView)
                        groupingBorder.addToCustomQuestionViews(questionView)

                        val answerOptions = questionAnswers[questionCount].answerOptions
                        // answerType is matched after trimming and ignoring case. A type other
                        // than the four handled builds no answer widgets, and uploadSurveyAnswers
                        // then sends no answers block for that question.
                        if (questionAnswers[questionCount].answerType.trim { it <= ' ' }.equals(
                                "SINGLE_OPTION",
                                ignoreCase = true
                            )
                        ) {
                            repeat(answerOptions.size) {
                                val answerView = CustomCheckBoxView(this)
                                answerView.setCheckBoxIcon(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                )
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                answerView.setOptionText(answerOptions.get(it).answerValue)
                                answerView.setCommentHint(answerOptions.get(it).answerCommentHint)
                                // The answer id in the tag is what onClick passes on to look up
                                // the option in masterSelvSurvey.
                                answerView.tag = answerOptions.get(it).answerId
                                answerView.setOnClickListener(this)
                                // Records the option id, question id and trimmed type together
                                // with the comment field, option text and checkbox image.
                                // Validation and upload read the image's tag as the checked state.
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.commentEditText,
                                    answerView.optionText,
                                    answerView.checkBoxImageView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("MULTIPLE_OPTION", ignoreCase = true)
                        ) {
                            // Built exactly like SINGLE_OPTION. How many options may be checked
                            // comes only from the question's min and max answer counts in
                            // isUserCheckingOrUnCheckingAllowed.
                            repeat(answerOptions.size) {
                                val answerView = CustomCheckBoxView(this)
                                answerView.setCheckBoxIcon(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                )
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                answerView.setOptionText(answerOptions.get(it).answerValue)
                                answerView.setCommentHint(answerOptions.get(it).answerCommentHint)
                                answerView.tag = answerOptions.get(it).answerId
                                answerView.setOnClickListener(this)
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.commentEditText,
                                    answerView.optionText,
                                    answerView.checkBoxImageView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            repeat(answerOptions.size) {
                                // maxRatingValue has to parse as an Int; otherwise the exception
                                // is logged and 5 stars are used. For example "7" gives 7 stars
                                // and "seven" gives 5.
                                var maxRating = 5
                                try {
                                    maxRating = questionAnswers[questionCount].maxRatingValue.toInt()
                                } catch (e : Exception) {
                                    Log.d("SelvSurvey", e.localizedMessage)
                                }
                                val answerView = CustomRatingBarView(this)
                                answerView.ratingCommentEditText.hint = answerOptions.get(it).answerCommentHint
                                answerView.tag = answerOptions.get(it).answerId
                                // numStars is the maximum, and stepSize 1 limits ratings to whole
                                // stars.
                                answerView.ratingBarView.numStars = maxRating
                                answerView.ratingBarView.stepSize = 1f
                                // Tag chain read by updateRatingOptionAnswerToModel: the bar's tag
                                // is its text view, and that text view's tag is the answer id.
                                answerView.ratingBarView.tag = answerView.ratingBarTextView
                                answerView.ratingBarTextView.tag = answerOptions.get(it).answerId
                                // Every rating bar reports to this activity's onRatingChanged,
                                // once its tags are set (setting the stars reports a change too).
                                answerView.ratingBarView.onRatingBarChangeListener = this
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.ratingCommentEditText,
                                    answerView.ratingBarView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("TEXT_OPTION", ignoreCase = true)
                        ) {
                            // TEXT_OPTION shows the option's answerValue as the hint. The same
                            // EditText is passed twice, once as the comment field and once as the
                            // text answer field.
                            repeat(answerOptions.size) {
                                val answerView = CustomTextBoxView(this)
                                answerView.textAnswerOption.hint = answerOptions.get(it).answerValue
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.textAnswerOption,
                                    answerView.textAnswerOption
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        }
                    }
                }
            }
        }
        return returnValue
    }

    /**
     * Uses the same layout as generateSurveyUiList, but each widget is prefilled from
     * offlineAnswerList and surveyPhotoList. Matching uses trimmed, case-insensitive ids: photos
     * by question id and picture id, question comments by question id, and answer options by
     * answer id among offline answers of the same type.
     */
    private fun generateSurveyUiListWithOfflineData(
        surveyMasterResponse: SelvSurvey?,
        offlineAnswerList: ArrayList<QuestionAnswerList>,
        surveyPhotoList: ArrayList<QuestionPhotoModel>
    ): ArrayList<CustomPageView> {
        val returnList = ArrayList<CustomPageView>()

        //PROCESSING RECEIVED SURVEY
        if (surveyMasterResponse != null) {

            //SETTING PAGES
            val surveyPages = surveyMasterResponse.pages

            for (i in surveyPages.indices) {
                //SETTING THE NUMBER OF PAGES IN CUSTOM PAGE CLASS
                val customPageView =
                    CustomPageView(this, ArrayList<CustomSurveyGroupingBorder>())
                //ADDING TO MASTER PAGE LIST
                returnList.add(customPageView)
                //CHECKING AND ADDING QUESTION GROUPINGS TO THE PAGE
                val questionGroups =
                    surveyPages[i].questionGroups

                for (l in questionGroups.indices) {
                    //CHECKS WHETHER TO SHOW THE QUESTION GROUP AND INITIALIZING THE GROUPING BORDER
                    val customSurveyGroupingBorder =
                        CustomSurveyGroupingBorder(
                            this,
                            questionGroups[l].showGroup,
                            ArrayList<CustomQuestionView>()
                        )
                    //ADDING THE GROUPING BORDER TITLE
                    customSurveyGroupingBorder.borderTitle =
                        questionGroups[l].groupTitle
                    /*We add a grouping border first to the page; which represents the container of a grouping of questions*/
                    //adding the grouping border with any title to the container layout
                    customPageView.surveyPageContainerLayout.addView(
                        customSurveyGroupingBorder
                    )
                    //ADDING THE GROUPING BORDER TO THE MASTER GROUPING BORDERS LIST ON EACH PAGE
                    customPageView.addToCustomSurveyGroupingBorders(
                        customSurveyGroupingBorder
                    )
                    val surveyQuestionAnswersList =
                        questionGroups[l].surveyQuestionAndAnswers

                    for (m in surveyQuestionAnswersList.indices) {
                        //PICTURE CONTAINER VIEW
                        val offlinePictureView =
                            CustomPictureView(
                                this,
                                this,
                                surveyQuestionAnswersList[m].questionHasPicture,
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionPictureId
                            )

                        offlinePictureView.setOnClickListener(this)

                        //POPULATING EXISTING OFFLINE IMAGE OF QUESTION ANSWER
                        for (i1 in surveyPhotoList.indices) {
                            if (surveyPhotoList[i1].questionId.trim()
                                    .equals(surveyQuestionAnswersList[m].questionId, ignoreCase = true)
                            ) {
                                if (surveyPhotoList[i1].questionPictureId.trim()
                                        .equals(surveyQuestionAnswersList[m].questionPictureId, ignoreCase = true)
                                ) {
                                    offlinePictureView.setPicture(
                                        File(surveyPhotoList[i1].photoFilePath),
                                        Uri.parse(surveyPhotoList[i1].photoUriString)
                                    )
                                    masterPhotoList.add(surveyPhotoList[i1])
                                }
                            }
                        }

                        val customQuestionView =
                            CustomQuestionView(
                                this,
                                surveyQuestionAnswersList[m].questionHasComment,
                                surveyQuestionAnswersList[m].questionHasPicture,
                                surveyQuestionAnswersList[m].compulsary,
                                generateQuestionNumber(surveyQuestionAnswersList[m].questionId),
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionCategory,
                                surveyQuestionAnswersList[m].pictureIsMandatory
                            )
                        //ADDING THE QUESTION ID TO THE TAG PROPERTY OF THE QUESTION TEXT VIEW
                        customQuestionView.questionTextView.tag =
                            surveyQuestionAnswersList[m].questionId


                        //SETTING THE CUSTOM QUESTION VIEWS DATA
                        customQuestionView.setQuestionText(
                            surveyQuestionAnswersList[m].questionValue,
                            surveyQuestionAnswersList[m].compulsary
                        )
                        customQuestionView.questionComment.hint =
                            surveyQuestionAnswersList[m].questionCommentHint
                        customQuestionView.photoLayoutLocation.addView(
                            offlinePictureView
                        )

                        //POPULATE EXISTING OFFLINE ANSWER COMMENT
                        for (c in offlineAnswerList.indices) {
                            if (offlineAnswerList[c].questionId.trim()
                                    .equals(surveyQuestionAnswersList[m].questionId, ignoreCase = true)
                            ) {
                                customQuestionView.questionComment
                                    .setText(offlineAnswerList[c].questionCommentValue)
                            }
                        }

                        //STORING THE QUESTION COMMENT INFO TO THE MASTER LIST
                        val answerCommentEditTexts = ArrayList<AnswerCommentEditText>()
                        val qcem =
                            QuestionCommentEditText(
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionCommentId,
                                customQuestionView.questionComment,
                                answerCommentEditTexts
                            )
                        masterQuestionCommentList.add(qcem)
                        //adding the question view container to the specified grouping border
                        customSurveyGroupingBorder.containerLayout.addView(
                            customQuestionView
                        )
                        customSurveyGroupingBorder.addToCustomQuestionViews(
                            customQuestionView
                        )


                        //SETTING THE ANSWER OPTIONS
                        val answerList = surveyQuestionAnswersList[m].answerOptions
                        //SETTING THE SINGLE OPTION ANSWER LIST
                        if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("SINGLE_OPTION", ignoreCase = true)
                        ) {
                            // For each option, offline answers of this type are pooled from all
                            // offline questions and searched by answer id alone, and the last
                            // match is kept. For example, option "A7" is restored as checked if
                            // any stored SINGLE_OPTION answer has the id "a7 ".
                            for (b in answerList.indices) {
                                //STORING SINGLE ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextSingleAnswer: AnswerList? = null

                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType = offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim()
                                            .equals("SINGLE_OPTION", ignoreCase = true)
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING SINGLE ANSWER ID FROM THE OFFLINE ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[b].answerId, ignoreCase = true)
                                    ) {
                                        nextSingleAnswer = offlineMultiAnswerList[m1]
                                    }
                                }

                                val customCheckBoxView =
                                    CustomCheckBoxView(this)
                                customCheckBoxView.checkBoxIcon =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                customCheckBoxView.setIsCommentAvailable(answerList[b].answerHasComment)
                                customCheckBoxView.setOptionText(answerList[b].answerValue)
                                customCheckBoxView.commentHint = answerList[b].answerCommentHint
                                //ADD THE ANSWER ID TO THE TAG PROPERTY
                                customCheckBoxView.tag = answerList[b].answerId
                                customCheckBoxView.setOnClickListener(this)
                                // A match restores the checked icon, the checked state and the
                                // answer comment.
                                if (nextSingleAnswer != null) {
                                    customCheckBoxView.checkBoxIcon = ContextCompat.getDrawable(
                                        customCheckBoxView.context,
                                        R.drawable.ic_checked_checkbox
                                    )
                                    customCheckBoxView.isCheckedState = true
                                    customCheckBoxView.commentEditText.setText(
                                        nextSingleAnswer.answerComment
                                    )

                                    //SETTING STATE IN DATA SOURCE
                                    answerList[b].isChecked = true
                                }
                                //ADDING THE QUESTION ANSWER OPTION CHECK BOX TO THE QUESTION'S ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[b].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customCheckBoxView.commentEditText,
                                        customCheckBoxView.optionText,
                                        customCheckBoxView.checkBoxImageView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customCheckBoxView
                                )
                            }
                            //SETTING THE MULTI OPTION ANSWER LIST
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("MULTIPLE_OPTION", ignoreCase = true)
                        ) {
                            // Same restore logic as SINGLE_OPTION, pooling MULTIPLE_OPTION rows
                            // instead.
                            for (i21 in answerList.indices) {

                                //STORING MULTI ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextMultiAnswer: AnswerList? = null
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType = offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim()
                                            .equals("MULTIPLE_OPTION", ignoreCase = true)
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING MULTI ANSWER ID FROM THE OFFLINE ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[i21].answerId, ignoreCase = true)
                                    ) {
                                        nextMultiAnswer = offlineMultiAnswerList[m1]
                                    }
                                }

                                //STORING MULTI ANSWERS FROM OFFLINE DATA -END


                                //CHECKBOXES
                                val customCheckBoxView =
                                    CustomCheckBoxView(this)
                                customCheckBoxView.checkBoxIcon =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                customCheckBoxView.setIsCommentAvailable(answerList[i21].answerHasComment)
                                customCheckBoxView.setOptionText(answerList[i21].answerValue)
                                customCheckBoxView.commentHint =
                                    answerList[i21].answerCommentHint
                                //ADD THE ANSWER ID TO THE TAG PROPERTY
                                customCheckBoxView.tag = answerList[i21].answerId
                                customCheckBoxView.setOnClickListener(this)

                                if (nextMultiAnswer != null) {
                                    customCheckBoxView.checkBoxIcon = ContextCompat.getDrawable(
                                        customCheckBoxView.context,
                                        R.drawable.ic_checked_checkbox
                                    )
                                    customCheckBoxView.isCheckedState = true
                                    customCheckBoxView.commentEditText.setText(nextMultiAnswer.answerComment)

                                    //SETTING STATE IN DATA SOURCE
                                    answerList[i21].isChecked = true
                                }
                                //ADDING THE QUESTION ANSWER OPTION CHECK BOX TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[i21].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customCheckBoxView.commentEditText,
                                        customCheckBoxView.optionText,
                                        customCheckBoxView.checkBoxImageView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customCheckBoxView
                                )
                            }
                            //SETTING THE RATING OPTION ANSWER LIST
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            for (k in answerList.indices) {
                                //INITIALIZES THE MAX RATING VALUE TO BE 5, IF NO VALID MAX VALUE IS SPECIFIED
                                var maxRatingValue = 5
                                try {
                                    maxRatingValue =
                                        surveyQuestionAnswersList[m].maxRatingValue.toInt()
                                } catch (e: Exception) {
                                    Log.d("SelvSurvey", e.localizedMessage)
                                }

                                //STORING RATING ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextRatingAnswer: AnswerList? = null
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType =
                                        offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim().equals(
                                            "RATING_OPTION", ignoreCase = true
                                        )
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING RATING ANSWER ID FROM THE OFFLINE
                                // ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[k].answerId, ignoreCase = true)
                                    ) {
                                        nextRatingAnswer = offlineMultiAnswerList[m1]
                                    }
                                }


                                //RATING
                                val customRatingBarView =
                                    CustomRatingBarView(this)

                                customRatingBarView.ratingCommentEditText.hint =
                                    answerList[k].answerCommentHint

                                //ADDING THE ANSWER ID TO THE TAG PROPERTY OF THE RATING BAR VIEW
                                customRatingBarView.tag = answerList[k].answerId

                                //SETTING THE MAX RATING VALUE
                                customRatingBarView.ratingBarView.numStars =
                                    maxRatingValue

                                //SETTING THE STEP SIZE
                                customRatingBarView.ratingBarView.stepSize = 1.0f
                                //STORING THE DESCRIPTION TEXT VIEW IN THE TAG OF THE RATING BAR
                                customRatingBarView.ratingBarView.tag =
                                    customRatingBarView.ratingBarTextView
                                //SETTING THE ANSWER ID INTO THE TAG PROPERTY OF THE TEXT VIEW
                                customRatingBarView.ratingBarTextView.tag = answerList[k].answerId
                                //ADDING A CHANGE LISTENER, once the tags are set
                                customRatingBarView.ratingBarView
                                    .onRatingBarChangeListener = this
                                customRatingBarView.setIsCommentAvailable(answerList[k].answerHasComment)

                                // The change listener is already set, so assigning the rating
                                // calls onRatingChanged, which writes the restored rating into the
                                // model and shows it in the text view. ratingValue has to parse as
                                // a Float.
                                if (nextRatingAnswer != null) {
                                    customRatingBarView.ratingBarView.rating =
                                        nextRatingAnswer.ratingValue.toFloat()
                                    customRatingBarView.ratingCommentEditText
                                        .setText(nextRatingAnswer.answerComment)
                                }
                                //ADDING THE QUESTION ANSWER OPTION TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[k].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customRatingBarView.ratingCommentEditText,
                                        customRatingBarView.ratingBarView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customRatingBarView
                                )
                            }
                            //SETTING THE TEXT OPTION ANSWER
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("TEXT_OPTION", ignoreCase = true)
                        ) {
                            for (i22 in answerList.indices) {

                                //STORING TEXT ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextTextAnswer: AnswerList? = null
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType =
                                        offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim().equals(
                                            "TEXT_OPTION", ignoreCase = true
                                        )
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING TEXT ANSWER ID FROM THE OFFLINE
                                // ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[i22].answerId, ignoreCase = true)
                                    ) {
                                        nextTextAnswer = offlineMultiAnswerList[m1]
                                    }
                                }


                                //TEXT
                                val customTextBoxView =
                                    CustomTextBoxView(this)
                                customTextBoxView.textAnswerOption.hint =
                                    answerList[i22].answerValue
                                // textInputValue restores the typed answer; with no match the
                                // field keeps only its hint.
                                if (nextTextAnswer != null) {
                                    customTextBoxView.textAnswerOption.setText(
                                        nextTextAnswer.textInputValue
                                    )
                                }


                                //ADDING THE QUESTION ANSWER OPTION TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[i22].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customTextBoxView.textAnswerOption,
                                        customTextBoxView.textAnswerOption
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customTextBoxView
                                )
                            }
                        }

                    }
                }

            }
        }

        return returnList
    }

    /**
     * This function helps establish the correct question numbers that will appear on the survey page.
     *
     * @param questionId The Id of the question that this page view represents.
     */
    private fun generateQuestionNumber(questionId: String): Int{

        // If array is empty, add the question_id
            if(questionIdList.size == 0){
                // The first id registered gets number 1.
                questionIdList.add(questionId)
            }else{
                //If there are already question ids in the array....
                var found = false
                // Stored ids are trimmed before the comparison, and the comparison ignores case;
                // the incoming id is not trimmed.
                questionIdList.forEach {
                    if(it.trim().equals(questionId, true)){
                        found = true
                    }
                }

                //We need to add this question to the list, if it was not found
                if(!found){questionIdList.add(questionId)}
            }
        // Returns the list size, not the id's own position. Ids A, B, C give 1, 2, 3, but a
        // repeated A after them returns 3. Because the list is a field, numbering continues across
        // every build in this activity.
        return questionIdList.size
    }

    /**
     * Adds every page to containerLayout in order, hides all but enabledView, then appends the
     * button group below them. The title text view is filled but hidden. With one page, confirm
     * shows and next hides; with several, next shows and confirm hides; with none, both keep
     * whatever state CustomButtonGroup gives them.
     */
    private fun attachViewsToScreen(customPageViews: ArrayList<CustomPageView>, containerLayout: LinearLayout?, enabledView: Int) {
        // Set the survey title to the text view in the view hierarchy.
        surveyTitleTV?.text = masterSelvSurvey.surveyTitle
        surveyTitleTV?.visibility = View.GONE

        //Add all page views to the screen; only the enabled one stays visible.
        if(customPageViews.size > 1){
            for (i in customPageViews.indices) {

                if (i == enabledView) { containerLayout?.addView(customPageViews[i]) }
                else{
                    customPageViews[i].visibility = View.GONE
                    // Add all pages to the view hierarchy, but not visible, with the exception of the enabled page.
                    containerLayout?.addView(customPageViews[i])

                }
            }
        }else if(customPageViews.size == 1){
            containerLayout?.addView(customPageViews[0])
        }

        // Create the button group and route its clicks to this activity
        customButtonGroup = CustomButtonGroup(this)
        customButtonGroup?.nextButton()?.setOnClickListener(this)
        customButtonGroup?.previousButton()?.setOnClickListener(this)
        customButtonGroup?.confirmButton()?.setOnClickListener(this)
        customButtonGroup?.saveButton()?.setOnClickListener(this)

        if(customPageViews.size == 1){
            customButtonGroup?.nextButton()?.visibility = View.GONE
            customButtonGroup?.confirmButton()?.visibility = View.VISIBLE
        }else if(customPageViews.size > 1){
            customButtonGroup?.nextButton()?.visibility = View.VISIBLE
            customButtonGroup?.confirmButton()?.visibility = View.GONE
        }

        // The button group is added last, so it sits below all pages and stays in place while
        // shiftViews toggles page visibility.
        containerLayout?.addView(customButtonGroup)
    }

    /**
     * Shows only the page at enabledView and hides the rest; on the last page, next gives way to
     * confirm. The keyboard is hidden first, and the scroll view returns to the top afterwards.
     */
    private fun shiftViews(customPageViews: ArrayList<CustomPageView>, enabledView: Int){
        hideSoftKeyBoard(this)

        for (i in customPageViews.indices) {
                if (i == enabledView) { // if we are currently on the page being enabled...

                    // If we are viewing the last page of the survey, show the 'confirm' button. Otherwise,
                    // show the 'next' button.
                    customPageViews[i].visibility = View.VISIBLE
                    // Focus goes to the first child of the page's container, which is its first
                    // grouping border.
                    customPageViews[i].surveyPageContainerLayout.getChildAt(0).requestFocus()

                    if(i == customPageViews.size-1){
                        customButtonGroup?.nextButton()?.visibility = View.GONE
                        customButtonGroup?.confirmButton()?.visibility = View.VISIBLE
                    }else{
                        customButtonGroup?.nextButton()?.visibility = View.VISIBLE
                        customButtonGroup?.confirmButton()?.visibility = View.GONE
                    }
                }
                else{ customPageViews[i].visibility = View.GONE }
            }

        //Scroll the survey back to its top
        scrollView?.smoothScrollTo(0,0)
    }

    /**
     * Hides the keyboard using the focused view's window token. When no view has focus, a new
     * unattached View is used, and its windowToken is null.
     */
    private fun hideSoftKeyBoard(activity: AppCompatActivity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

        view.clearFocus()
    }

    /**
     * Validates the current page before moving on. A first pass marks compulsory questions as
     * answered by reading their widgets through masterQuestionCommentList. A second pass, in page
     * order, stops at the first failure: it scrolls to the question, marks it and returns false.
     * Returns true when every compulsory question passes, or when the page has none.
     */
    private fun shiftViewToQuestionIfCompulsaryFound(customPagerViewArrayList: ArrayList<CustomPageView>,
                                                     currentPagePostion: Int,
                                                     questionCommentEditTextArrayList: ArrayList<QuestionCommentEditText>): Boolean {
        val compulsaryQuestionModalList: ArrayList<SurveyCompulsaryQuestionModal> = getCompulsaryQuestionList(customPagerViewArrayList, currentPagePostion)

        val iteratorCompulsaryQuestionModalList = compulsaryQuestionModalList.iterator()
        while(iteratorCompulsaryQuestionModalList.hasNext()){
            val _modal: SurveyCompulsaryQuestionModal = iteratorCompulsaryQuestionModalList.next()
            // Every modal here comes from getCompulsaryQuestionList, which sets isCompulsaryFound
            // on each one.
            if(_modal.isCompulsaryFound && _modal.questionTextView!=null && _modal.customQuestionView!=null){
                var questionTextViewTag: String? = null
                try {
                    questionTextViewTag = _modal.questionTextView.tag as String
                }catch (err: Exception){
                    // a missing or non-text tag leaves the question unmatched
                }
                if(questionTextViewTag!=null){
                    val iteratorQuestionCommentEditTextArrayList = questionCommentEditTextArrayList.iterator()
                    while(iteratorQuestionCommentEditTextArrayList.hasNext()){
                        val _questionCommentEditText: QuestionCommentEditText = iteratorQuestionCommentEditTextArrayList.next()
                        val _questionTextViewTag_Trimmed: String = questionTextViewTag.trim { it <= ' ' }
                        // The question text view's tag is the question id, set when the view was
                        // built.
                        if(_questionTextViewTag_Trimmed.equals(_questionCommentEditText.questionId, true)){
                            val _questionCommentEditText_answerCommentEditTextList: ArrayList<AnswerCommentEditText> = _questionCommentEditText.answerCommentEditTexts
                            val iteratorAnswerCommentEditTextList: Iterator<AnswerCommentEditText> = _questionCommentEditText_answerCommentEditTextList.iterator()
                            while (iteratorAnswerCommentEditTextList.hasNext()){
                                val _answerCommentEditText: AnswerCommentEditText = iteratorAnswerCommentEditTextList.next()
                                val _questionCommentEditText_answerCommentEditText_Trimmed = _answerCommentEditText.answerType.trim { it <= ' ' }
                                // A question counts as answered at the first option that
                                // qualifies: a checkbox image whose tag is true, a rating above 0,
                                // or non-blank text.
                                if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("MULTIPLE_OPTION", true)){
                                    val _checkBoxIconTag = _answerCommentEditText.checkBoxIcon.tag as Boolean
                                    if(_checkBoxIconTag){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("SINGLE_OPTION", true)){
                                    val _checkBoxIconTag: Boolean = _answerCommentEditText.checkBoxIcon.tag as Boolean
                                    if(_checkBoxIconTag){
                                        // For SINGLE_OPTION the checked option's checkBoxText is
                                        // kept, and the photo check below is skipped when it
                                        // equals "NA".
                                        _modal.checkBoxText = _answerCommentEditText.checkBoxText
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("RATING_OPTION", true)){
                                    // Any rating above zero counts, so even half a star would
                                    // pass.
                                    if(_answerCommentEditText.ratingBar.rating > 0){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("TEXT_OPTION", true)){
                                    val _textAnswerOption: String = _answerCommentEditText.textAnswerOption?.text.toString().trim { it <= ' ' }
                                    if(!_textAnswerOption.equals("", true)){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The second pass runs only after every modal's answered flag is set, so its order decides
        // which failing question the user is sent to.
        val iteratorCompulsaryQuestionModalList2 = compulsaryQuestionModalList.iterator()
        while (iteratorCompulsaryQuestionModalList2.hasNext()){
            val _modal: SurveyCompulsaryQuestionModal = iteratorCompulsaryQuestionModalList2.next()
            // An answered question whose photo is compulsory is reset to black text and a grey
            // photo border, and then needs an entry in masterPhotoList with the same question id.
            if(_modal.isCompulsaryFound && _modal.isPhotoCompulsary && _modal.isQuestionAnswered){
                _modal.questionTextView.setTextColor(ContextCompat.getColor(this,R.color.black))
                _modal.photoIV.getChildAt(0).background = ContextCompat.getDrawable(this, R.drawable.grey_rounded_edge)
                if(_modal.checkBoxText!="NA"){
                    var isPhotoFound: Boolean = false;
                    val iteratorMasterPhotoList = masterPhotoList.iterator()
                    while (iteratorMasterPhotoList.hasNext()){
                        val _masterPhotoModal: QuestionPhotoModel = iteratorMasterPhotoList.next()
                        if(_modal.questionId.equals(_masterPhotoModal.questionId, true)){
                            isPhotoFound = true
                            break
                        }
                    }
                    // With no photo yet, the question is focused and scrolled to, and its photo
                    // box gets a red border.
                    if(!isPhotoFound){
                        _modal.questionTextView.requestFocus()
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 50
                        animation.startOffset = 20
                        animation.repeatMode = Animation.REVERSE
                        animation.repeatCount = 3
                        scrollToView(scrollView, _modal.questionTextView)
                        _modal.photoIV.getChildAt(0).background = ContextCompat.getDrawable(this, R.drawable.red_rounded_edge)
                        return false
                    }
                }
            }else if(_modal.isCompulsaryFound && !_modal.isQuestionAnswered){
                // For an unanswered compulsory question: focus, scroll, red text and a toast, then
                // false so the page does not change.
                if(_modal.questionTextView != null){
                    _modal.questionTextView.requestFocus()
                    val animation = AlphaAnimation(0.0f, 1.0f)
                    animation.duration = 50
                    animation.startOffset = 20
                    animation.repeatMode = Animation.REVERSE
                    animation.repeatCount = 3
                    scrollToView(scrollView, _modal.questionTextView)

                    _modal.questionTextView.setTextColor(ContextCompat.getColor(this,
                        R.color.red
                    ))
                    Toast.makeText(this, "Please answer this", Toast.LENGTH_SHORT).show()
                    return false
                }
                // Even without a question text view, an unanswered compulsory question still
                // blocks the page.
                return false
            }
        }
        return true
    }

    /**
     * Collects one modal per compulsory question view on the given page, walking its grouping
     * borders in order. Each modal carries the question text view, the id, the photo layout and
     * the photo-compulsory flag. Only structure is read here; the caller fills in the answered
     * state.
     */
    private fun getCompulsaryQuestionList(customPagerViewArrayList: ArrayList<CustomPageView>, currentPagePostion: Int):
            ArrayList<SurveyCompulsaryQuestionModal> {
        val surveyCompulsaryQuestionModalArrayList: ArrayList<SurveyCompulsaryQuestionModal> = ArrayList()
        val customSurveyGroupingBorders = customPagerViewArrayList[currentPagePostion].customSurveyGroupingBorders
        val iteratorCustomSurveyGroupingBorder = customSurveyGroupingBorders.iterator()
        while(iteratorCustomSurveyGroupingBorder.hasNext()){
            val _customSurveyGroupingBorder: CustomSurveyGroupingBorder = iteratorCustomSurveyGroupingBorder.next()
            val _customQuestionViews: ArrayList<CustomQuestionView> = _customSurveyGroupingBorder.customQuestionViews
            val iteratorCustomQuestionView: Iterator<CustomQuestionView> = _customQuestionViews.iterator()
            while(iteratorCustomQuestionView.hasNext()){
                val _customQuestionView: CustomQuestionView = iteratorCustomQuestionView.next()
                if(_customQuestionView.isCompulsary){
                    val modal: SurveyCompulsaryQuestionModal =
                        SurveyCompulsaryQuestionModal()
                    modal.isCompulsaryFound = true
                    // The photo flag is copied only when the view marks it, so it stays at its
                    // default otherwise.
                    if(_customQuestionView.isPhotoCompulsary)
                        modal.isPhotoCompulsary = true
                    modal.customQuestionView = _customQuestionView
                    modal.questionTextView = _customQuestionView.questionTextView
                    modal.questionId = _customQuestionView.questionId
                    modal.photoIV = _customQuestionView.photoLayoutLocation
                    surveyCompulsaryQuestionModalArrayList.add(modal)
                }
            }
        }
        return surveyCompulsaryQuestionModalArrayList
    }

    /**
     * Scrolls scrollViewParent so that the view's top lines up with the scroll view's top, using
     * the view's offset summed over its ancestors.
     */
    private fun scrollToView(
        scrollViewParent: ScrollView?,
        view: View
    ) {
        // Get deep child offset.
        val child = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, child)
        // Scroll to child.
        scrollViewParent?.smoothScrollTo(0, child.y)
    }


    /**
     * Adds child's left and top to accumulatedOffset, then repeats with the parent until
     * mainParent is reached. Example: a text view at top 40 inside a question view at top 300
     * inside a container at top 0 that sits directly in the scroll view gives y = 340. The parent
     * is cast to ViewGroup at every step, so mainParent has to be an ancestor of child.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup?,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // === compares identity, so the walk stops at this exact scroll view.
        if (parentGroup === mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Looks up the question that owns answerId in the survey model, counts its checked options,
     * and reads minAnswerCount and maxAnswerCount, both of which have to parse as Int. Checking is
     * refused with a toast once maxCount options are checked; otherwise checkOrUncheckCheckBox
     * applies the change. Returns whether the change was applied.
     */
    private fun isUserCheckingOrUnCheckingAllowed(
        isChecked: Boolean,
        context: Context,
        answerId: String,
        surveySelvModelResponse: SelvSurvey?,
        customCheckBoxView: CustomCheckBoxView
    ): Boolean {
        var isAllowed = false
        var totalAnswers = 0
        var totalChecked = 0
        var minCount = 0
        var maxCount = 0

        if (surveySelvModelResponse != null) {
            var isAnswerIdFound = false
            val pages: ArrayList<SurveySelvPages> = surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                // The answer-id loop's break leaves only that loop; these checks end the outer
                // loops once the owning question has been handled.
                if (isAnswerIdFound) {
                    break
                }
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    if (isAnswerIdFound) {
                        break
                    }
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> =
                        questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        if (isAnswerIdFound) {
                            break
                        }
                        val answerOptions: ArrayList<AnswerOption> =
                            surveyQuestionAndAnswer.answerOptions
                        for (answerOption in answerOptions) {
                            // Only the model's id is trimmed, and the comparison ignores case.
                            if (answerOption.answerId.trim { it <= ' ' }.equals(answerId, true)) {
                                isAnswerIdFound = true
                                break
                            }
                        }
                        // The counts come from the owning question only, and from the model, which
                        // checkbox clicks and offline restore keep up to date.
                        if (isAnswerIdFound) {
                            totalAnswers = answerOptions.size
                            totalChecked = 0
                            for (answerOption in answerOptions) {
                                if (answerOption.isChecked) {
                                    totalChecked++
                                }
                            }
                            minCount = surveyQuestionAndAnswer.minAnswerCount.toInt()
                            maxCount = surveyQuestionAndAnswer.maxAnswerCount.toInt()
                        }
                    }
                }
            }
        }
        // If answerId belongs to no question, the counts stay 0. Checking is then refused with
        // "Max count", and unchecking shows the minimum toast and is refused too.
        if (isChecked) {
            // Example with max 2: with 2 options already checked, checking a third is refused;
            // with 1 checked, the check is applied.
            if (totalChecked >= maxCount) {
                Toast.makeText(
                    context,
                    "Max count of answers is reached",
                    Toast.LENGTH_SHORT
                ).show()
                isAllowed = false
            } else {
                checkOrUncheckCheckBox(
                    customCheckBoxView,
                    answerId,
                    isChecked,
                    masterSelvSurvey
                )
                isAllowed = true
            }
        } else {
            // Example: with min 2 and 2 checked, unchecking one is refused with the toast. With
            // min 1 and 1 checked, the toast shows but the uncheck still goes through below,
            // leaving 0 checked.
            if (totalChecked <= minCount) {
                Toast.makeText(
                    context,
                    "Minimum of one answer is required",
                    Toast.LENGTH_SHORT
                ).show()
                isAllowed = false
                if (minCount == 1) {
                    isAllowed = true
                    checkOrUncheckCheckBox(
                        customCheckBoxView,
                        answerId,
                        isChecked,
                        masterSelvSurvey
                    )
                }
            } else {
                isAllowed = true
                checkOrUncheckCheckBox(customCheckBoxView, answerId, isChecked, masterSelvSurvey)
            }
        }
        Log.d(
            "answerStatus",
            "totalChecked: $totalChecked total answers available: $totalAnswers"
        )
        return isAllowed
    }


    /**
     * Sets isChecked on every option in the model whose trimmed id matches answerId; the inner
     * break stops only at the first match within each question. It then swaps the checkbox icon
     * and state. With a null model nothing changes, not even the view.
     */
    private fun checkOrUncheckCheckBox(
        customCheckBoxView: CustomCheckBoxView,
        answerId: String,
        isChecked: Boolean,
        surveySelvModelResponse: SelvSurvey?
    ) {
        if (surveySelvModelResponse != null)
        {
            val pages: ArrayList<SurveySelvPages> =surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> = questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        val answerOptions: ArrayList<AnswerOption> = surveyQuestionAndAnswer.getAnswerOptions()
                        for (answerOption in answerOptions) {
                            if (answerOption.answerId.trim { it <= ' ' }.equals(answerId, ignoreCase = true)) {
                                answerOption.setChecked(isChecked)
                                break
                            }
                        }
                    }
                }
            }
            if (isChecked)
            {
                customCheckBoxView.setCheckBoxIcon(
                    ContextCompat.getDrawable(
                        customCheckBoxView.context,
                        R.drawable.ic_checked_checkbox
                    )
                )
                customCheckBoxView.setCheckedState(true)
            } else {
                customCheckBoxView.setCheckBoxIcon(
                    ContextCompat.getDrawable(
                        customCheckBoxView.context,
                        R.drawable.ic_unchecked_checkbox
                    )
                )
                customCheckBoxView.setCheckedState(false)
            }
        }
    }

    /**
     * Called for every rating change. Finds the answer id through the tag chain set when the bar
     * was built, marks that option checked when the rating is above 0 and stores the rating as its
     * answer value, then shows the rating in the text view, or hides the view at 0. Example: 3
     * stars gives "3.0" in both the model and the text view.
     */
    private fun updateRatingOptionAnswerToModel(ratingBar: RatingBar, surveySelvModelResponse: SelvSurvey?)
    {
        val rating: Float = ratingBar.rating
        var textViewRating: TextView? = null
        try {
            // If the bar's tag is not a TextView, the error is toasted and nothing is updated.
            textViewRating = ratingBar.tag as TextView
        }
        catch (e:Exception)
        {
            Toast.makeText(ratingBar.context,e.localizedMessage,Toast.LENGTH_SHORT).show()
        }
        if (surveySelvModelResponse != null && textViewRating!=null) {
            val answerId = textViewRating.tag.toString()

            val pages: ArrayList<SurveySelvPages> = surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> = questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        val answerOptions = surveyQuestionAndAnswer.answerOptions
                        for (answerOption in answerOptions) {
                            if (answerOption.answerId.trim { it <= ' ' }.equals(
                                    answerId,
                                    ignoreCase = true
                                )
                            ) {
                                // A rating cleared to 0 unchecks the option, so it no longer
                                // counts as chosen in the model.
                                answerOption.setChecked(rating > 0)
                                answerOption.setAnswerValue(rating.toString() + "")
                                break
                            }
                        }
                    }
                }
            }
            if (ratingBar.rating > 0) {
                textViewRating.visibility = View.VISIBLE
            } else {
                textViewRating.visibility = View.GONE
            }
            textViewRating.text = ratingBar.rating.toString() + ""
        }
    }

    /**
     * Builds the upload request from widget state in masterQuestionCommentList, not from the
     * model. Preferences supply the token, country, language and user id. Each question becomes a
     * QuestionAnswerList with its comment and an answers block, and questions that carry neither a
     * non-blank comment nor any answer are dropped at the end. Each call builds a new model.
     */
    private fun uploadSurveyAnswers(questionCommentEditTextArrayList: ArrayList<QuestionCommentEditText>): SelvSurveyUploadRequestModel {

        var surveySelvUploadRequestModel =
            SelvSurveyUploadRequestModel()
        surveySelvUploadRequestModel.token = preferences!!.token
        surveySelvUploadRequestModel.country = preferences!!.country
        surveySelvUploadRequestModel.language = preferences!!.language
        surveySelvUploadRequestModel.userid = preferences!!.userId
        surveySelvUploadRequestModel.questionAnswerList = ArrayList<QuestionAnswerList>(0)

        for (i in 0 until questionCommentEditTextArrayList.size) {
            val questionCommentEditText = questionCommentEditTextArrayList.get(i)
            // The fourth argument, the answers, starts as null and is set below once the answer
            // widgets are read.
            val questionAnswerList = QuestionAnswerList(
                questionCommentEditText.questionId,
                questionCommentEditText.questionCommentId,
                questionCommentEditText.commentEditText.text.toString()  ,null
            )

            surveySelvUploadRequestModel.questionAnswerList.add(questionAnswerList);
            val answerCommentEditTexts = questionCommentEditText.answerCommentEditTexts

            if(answerCommentEditTexts.size>0) {
                // The answer type of the whole question is taken from its first option entry; all
                // entries of a question are built in the same branch and share that type.
                val answer = Answers((answerCommentEditTexts.get(0) as AnswerCommentEditText).answerType)
                answer.answerList = ArrayList<AnswerList>(0)

                questionAnswerList.answers = answer
                for (j in 0 until answerCommentEditTexts.size) {
                    val answerCommentEditText =
                        answerCommentEditTexts.get(j) as AnswerCommentEditText
                    // SINGLE_OPTION and MULTIPLE_OPTION send each option whose checkbox image tag
                    // is true, with its comment and empty rating and text values.
                    if (answer.answerType.equals("SINGLE_OPTION", ignoreCase = true) ||
                        answer.answerType.equals("MULTIPLE_OPTION", ignoreCase = true)
                    ) {
                        val tag = answerCommentEditText.checkBoxIcon.tag as Boolean
                        if (tag) {
                            val answerList = AnswerList(
                                answerCommentEditText.answerId,
                                answerCommentEditText.commentText.text.toString()  ,      ""     ,    ""
                            )

                            answer.answerList.add(answerList)
                        }
                    } else if (answerCommentEditText.textAnswerOption == null ||
                        !answer.answerType.equals(
                            "TEXT_OPTION",
                            ignoreCase = true
                        )
                    ) {
                        // This branch is reached by every entry that is neither a checkbox type
                        // nor a TEXT_OPTION with a text field. Only rating entries with a bar
                        // produce an answer, and only when the rating is above 0, sent as text
                        // such as "4.0".
                        if (answerCommentEditText.ratingBar != null
                            && answer.answerType.equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            if (answerCommentEditText.ratingBar!!.rating>0) {
                                val answerList = AnswerList(
                                    answerCommentEditText.answerId,
                                    answerCommentEditText.commentText.text.toString()  ,
                                    answerCommentEditText.ratingBar!!.rating.toString()
                                    ,    ""
                                )
                                answer.answerList.add(answerList)
                            }
                        }
                    } else {
                        // TEXT_OPTION sends the typed text as the text value; blank text is left
                        // out.
                        val answerList = AnswerList(
                            answerCommentEditText.answerId,
                            answerCommentEditText.commentText.text.toString()  ,     ""
                            ,
                            answerCommentEditText.textAnswerOption!!.text.toString()
                        )
                        if (answerCommentEditText.textAnswerOption!!.text.toString()
                                .trim { it <= ' ' }.equals("", ignoreCase = true).not()
                        ) {
                            answer.answerList.add(answerList)
                        }
                    }
                }
            }
            else
            {
                // A question with no answer widgets keeps null answers and is judged only on its
                // comment below.
                questionAnswerList.answers = null
            }

        }
        // Keeps a question when it has null answers and a non-blank comment, or an answers block
        // with at least one entry. Example: a MULTIPLE_OPTION question with nothing checked has an
        // empty list and is dropped even when it has a comment.
        val removeQuestionComment=ArrayList<QuestionAnswerList>()
        for (i in 0 until surveySelvUploadRequestModel.questionAnswerList.size)
        {
            val questionAnswerListIemItem = surveySelvUploadRequestModel.questionAnswerList.get(i)
            if(questionAnswerListIemItem.answers==null) {
                if (questionAnswerListIemItem.questionCommentValue.trim { it <= ' ' }
                        .equals("", ignoreCase = true).not()
                ) {
                    removeQuestionComment.add(questionAnswerListIemItem)
                }
            }
            else {
                if (questionAnswerListIemItem.answers.answerList.size>0) {
                    removeQuestionComment.add(questionAnswerListIemItem)
                }
            }
        }
        surveySelvUploadRequestModel.questionAnswerList=removeQuestionComment;
        return surveySelvUploadRequestModel
    }

    /**
     * Handles the camera result for request code 100. The photo replaces any earlier one for
     * currentClickedView's question: earlier files of that question are deleted, entries whose
     * files no longer exist are filtered out, and the new model is appended. The red border on
     * that question's photo box, if it is on the current page, is cleared and the picture is
     * shown. Any other request code, or a cancelled capture, shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == RESULT_OK) {
            file = filePathImageCamera

            if (currentClickedView is CustomPictureView) {
                (currentClickedView as CustomPictureView).getPhotoLayout()!!
                // The model stores the content URI, the file path and name, the picture id and the
                // question id; getPictureId and getQuestionId have to return non-null.
                val questionPhotoModel = QuestionPhotoModel(
                    photoURI.toString(),
                    file!!.path,
                    file!!.name,
                    (currentClickedView as CustomPictureView).getPictureId()!!,
                    (currentClickedView as CustomPictureView).getQuestionId()!!
                )
                // With no photos yet, the new one is simply added.
                if (masterPhotoList.size == 0) {
                    masterPhotoList.add(questionPhotoModel)
                } else {
                    // Delete the previously taken photo files of the same question
                    for (i in masterPhotoList.indices) {
                        // Any earlier photo with the same question id has its file deleted. A
                        // failed delete is only logged, and that entry survives the filter below.
                        if (questionPhotoModel.getQuestionId()
                                .equals(masterPhotoList[i].getQuestionId(), true)
                        ) {
                            val file = File(masterPhotoList[i].getPhotoFilePath())
                            if (file.exists()) {
                                if (file.delete()) {
                                    Log.d("FileDeletion", "File Deleted")
                                } else
                                    Log.d(
                                        "FileDeletion",
                                        "file not Deleted :" + masterPhotoList[i].getPhotoFilePath()
                                    )
                            }
                        }
                    }
                    // The list is rebuilt from file existence, so entries of other questions whose
                    // files are missing are dropped as well.
                    val deletedModelPathIndexMasterList =
                        ArrayList<QuestionPhotoModel>()
                    for (i in masterPhotoList.indices) {
                        if (File(masterPhotoList[i].getPhotoFilePath())
                                .exists()
                        ) deletedModelPathIndexMasterList.add(
                            masterPhotoList[i]
                        )
                    }
                    masterPhotoList.clear()
                    masterPhotoList.addAll(deletedModelPathIndexMasterList)
                    // The new photo is appended after the filter, so it is kept without its file
                    // being checked.
                    masterPhotoList.add(questionPhotoModel)
                }
                // Only compulsory questions on the current page are looked at; the photo box
                // border is removed for the one that matches the photo's question.
                val compulsaryQuestionIds = getCompulsaryQuestionList(
                    masterSurveySelvPages,
                    currentViewPosition
                )
                for (s in compulsaryQuestionIds.indices) {
                    if (compulsaryQuestionIds[s].getQuestionId()!!
                            .trim { it <= ' ' }
                            .equals((currentClickedView as CustomPictureView).getQuestionId(), true)
                    ) {
                        // Removing the background clears a red border left by validation.
                        compulsaryQuestionIds[s].getPhotoIV().getChildAt(0).background = null
                    }
                }
                (currentClickedView as CustomPictureView).setPicture(file, photoURI)
            }


        } else {
            // Also reached when the user backs out of the camera without a result.
            Toast.makeText(this, "Not defined", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Routes clicks: answer checkboxes go through the count rules, picture views open the camera,
     * and the four buttons, matched by view id, navigate, confirm or save.
     */
    override fun onClick(view: View) {
        if (view is CustomCheckBoxView) {
            // The view's isChecked decides the direction: an unchecked box is being checked. The
            // helper applies the change itself, and its return value is not used here.
            if (!view.isChecked) {
                isUserCheckingOrUnCheckingAllowed(
                    true,
                    view.context,
                    view.tag.toString(),
                    masterSelvSurvey,
                    view
                )
            } else {
                isUserCheckingOrUnCheckingAllowed(
                    false,
                    view.context,
                    view.tag.toString(),
                    masterSelvSurvey,
                    view
                )

            }
        } else if (view is CustomPictureView) {
            // Stored before the camera opens, so onActivityResult can attach the photo to this
            // view.
            currentClickedView = view
            // The camera flow starts only when isPicturePresent returns true; otherwise "Not
            // allowed" is shown.
            if (view.isPicturePresent()) {
                Toast.makeText(this, "Take Pic", Toast.LENGTH_SHORT).show()


                // The first lambda starts the capture; the other two only show a permission toast.
                requestPermission(
                    this,
                    arrayOf(readImagePermission, Manifest.permission.CAMERA),
                    {
                        val fileName = DateFormat.format(
                            "yyyy-MM-dd_hhmmss",
                            Date()
                        ).toString()
                        // The file name is a timestamp followed by "camera.jpg", placed in the
                        // app-specific Pictures directory.
                        filePathImageCamera = File(
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${fileName}camera.jpg"
                        )
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // FileProvider turns the file into a content URI that the camera app can
                        // write to; the authority string has to match a provider declared in the
                        // manifest, or getUriForFile throws.
                        photoURI = FileProvider.getUriForFile(
                            this,
                            "com.selderio.provider",
                            filePathImageCamera!!
                        );
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // Request code 100 is the value that onActivityResult checks.
                        startActivityForResult(takePictureIntent, 100)


                    }, {
                        Toast.makeText(
                            this,
                            "Please allow the permissions",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }, {

                        Toast.makeText(
                            this,
                            "Please allow the permissions",
                            Toast.LENGTH_SHORT
                        )
                            .show()

                    }

                )
            } else {
                Toast.makeText(this, "Not allowed", Toast.LENGTH_SHORT).show()
            }
        } else if (customButtonGroup?.nextButton() != null && customButtonGroup?.nextButton()!!.getId() == view.id) {
            // Next validates the current page first; it advances only when validation passes and a
            // later page exists.
            val canShiftView = shiftViewToQuestionIfCompulsaryFound(
                masterSurveySelvPages,
                currentViewPosition,
                masterQuestionCommentList
            )
            // The pre-increment means shiftViews receives the new position.
            if (currentViewPosition < masterSurveySelvPages.size - 1 && canShiftView) {
                shiftViews(
                    masterSurveySelvPages,
                    ++currentViewPosition
                )
            }
        } else if (customButtonGroup?.previousButton() != null && customButtonGroup?.previousButton()!!
                .getId() == view.id
        ) {
            // Previous skips validation and moves back one page when not on the first.
            if ((currentViewPosition > 0) && (currentViewPosition <= (masterSurveySelvPages.size - 1))) {
                shiftViews(
                    masterSurveySelvPages,
                    --currentViewPosition
                )
            }
        } else if (customButtonGroup?.confirmButton() != null && customButtonGroup?.confirmButton()!!
                .getId() == view.id
        ) {
            // Only the current page is validated here; earlier pages were checked when next left
            // them.
            if (shiftViewToQuestionIfCompulsaryFound(
                    masterSurveySelvPages,
                    currentViewPosition,
                    masterQuestionCommentList
                )
            ) {
                // Confirm is disabled once validation passes, so a second tap cannot start another
                // upload; nothing in this class enables it again.
                customButtonGroup?.confirmButton()?.isEnabled = false
                customButtonGroup?.confirmButton()?.isClickable = false
                Toast.makeText(
                    this,
                    "Data will be uploaded now",
                    Toast.LENGTH_SHORT
                ).show()

                // A retail audit (opened with isRetailAudit) goes to the retail audit endpoint, and
                // the progress HUD is shown here. Other surveys pass the HUD to the repository.
                if (isRetailAudit) {
                    val uploadSurveyAnswers =
                        uploadSurveyAnswers(masterQuestionCommentList)
                    // channelCode is sent as the site code.
                    uploadSurveyAnswers.setSiteCode(channelCode)
                    hud1?.setLabel("Uploading Survey")
                    hud1?.show()
                    // A retail audit sends with a null HUD because the HUD is shown here; the
                    // reply comes back to surveyListDataListener.
                    SurveyListRepository(
                        "https://incentive-portal.example/MSPSPLUSWS//SurveyService.asmx/RetailAuditUpload",
                        cd,
                        preferences,
                        null,
                        this,
                        uploadSurveyAnswers
                    ).execute()
                } else {
                    val uploadSurveyAnswers =
                        uploadSurveyAnswers(masterQuestionCommentList)
                    uploadSurveyAnswers.setSiteCode(channelCode);
                    // For other surveys the HUD goes to the repository, which is left to show it;
                    // the reply again arrives in surveyListDataListener.
                    SurveyListRepository(
                        "https://incentive-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadSurvey",
                        cd,
                        preferences,
                        hud1,
                        this,
                        uploadSurveyAnswers
                    ).execute();
                }
            }
        }else if (customButtonGroup?.saveButton() != null && customButtonGroup?.saveButton()!!
                .getId() == view.id
        ) {

            // Save rebuilds the request model and stores its question list together with
            // masterPhotoList under this survey id and channelCode. The logs print what was saved
            // and what the database returns afterwards.
            Log.d("saveSurveyOffline",Gson().toJson(uploadSurveyAnswers(masterQuestionCommentList).getQuestionAnswerList()))
            Log.d("saveSurveyOffline",Gson().toJson(masterPhotoList))
            val insertOfflineSurveyData = databaseHelperVinu!!.insertOfflineSurveyData(
                masterSelvSurvey.getSurveyID(),
                channelCode,
                uploadSurveyAnswers(masterQuestionCommentList).getQuestionAnswerList(),
                masterPhotoList
            )
            // insertOfflineSurveyData returns whether the save succeeded, and only success is
            // toasted.
            if (insertOfflineSurveyData)
                Toast.makeText(
                    this,
                    "Data saved successfully",
                    Toast.LENGTH_SHORT
                ).show()
            Log.d("DBaddStatus:",insertOfflineSurveyData.toString())

            Log.d(
                "DBreturnValue",
                Gson().toJson(databaseHelperVinu!!.getQuestionAnswerList(channelCode,masterSelvSurvey.getSurveyID()))
            )
            Log.d(
                "DBreturnValue",
                Gson().toJson(databaseHelperVinu!!.getQuestionPhotoModelList(channelCode,masterSelvSurvey.getSurveyID()))
            )
        }

    }

    /**
     * Splits masterPhotoList into batches, in list order, each under 4 MiB in total and holding at
     * most 9 photos, and sends each batch with the batch count, its 1-based number and batchid.
     * With no photos it finishes at once: offline data removed, HUD dismissed, success dialog
     * shown.
     */
    private fun uploadQuestionPicture(url: String, context: Survey, channelCode: String?, batchid: String) {
        // 4 * 1024 * 1024 = 4,194,304 bytes.
        val BATCH_SIZE_LIMIT = (1024 * 1024 * 4).toLong()
        val BATCH_NUM_LIMIT = 9 // at most 9 pictures per batch
        val batchList100KB = ArrayList<QuestionPhotoModel>()
        val batches = ArrayList<ArrayList<QuestionPhotoModel>>()
        // With no pictures to send, the upload is complete without any image request.
        if (masterPhotoList.size == 0) {
            // Finishing without images still deletes this survey's offline rows, so they do not
            // prefill a later visit.
            databaseHelperVinu!!.deleteSpecificSurveyOfflineData(channelCode, masterSelvSurvey.surveyID)
            if (hud1 != null)
                hud1!!.dismiss()
            showUploadCompleteDialog()
            return
        }
        var iterator = 0
        var sizeAccumulated: Long = 0
        // Photos are visited in masterPhotoList order, so the batches keep that order.
        while (iterator < masterPhotoList.size) {
            val file = File(masterPhotoList[iterator].photoFilePath)
            val size = file.length()
            // file.length() is 0 for a missing file, so such a photo adds nothing to the running
            // total.
            sizeAccumulated += size
            // Do add the picture

            if (sizeAccumulated < BATCH_SIZE_LIMIT
                    && batchList100KB.size < BATCH_NUM_LIMIT
            ) {
                // The running total includes this photo, so a batch stays strictly under the
                // limit; the last photo closes its batch at once.
                batchList100KB.add(masterPhotoList[iterator])
                if (iterator == masterPhotoList.size - 1) {
                    batches.add(ArrayList(batchList100KB))
                }
            } else {
                // Over the limit or at 9 photos, the current batch is closed and this photo starts
                // a new one, with the total reset to its size. Example with photos of 3, 2 and 1
                // MiB: 3 fits; 3+2 is over, so [3] closes and 2 starts; 2+1 fits and, being last,
                // closes [2, 1].
                if (batchList100KB.isNotEmpty()) batches.add(ArrayList(batchList100KB))
                batchList100KB.clear()
                // A single photo of 4 MiB or more ends up alone in a batch: the empty batch is not
                // added, and the photo is added after the reset.
                sizeAccumulated = 0
                sizeAccumulated += size
                batchList100KB.add(masterPhotoList[iterator])
                if (iterator == masterPhotoList.size - 1) {
                    batches.add(ArrayList(batchList100KB))
                }
            }
            iterator++
        }
        var batchIterator = 0
        for (photos in batches) {
            // Each batch gets its own SurveyListRepository; batchIterator numbers them from 1 to
            // batches.size.
            batchIterator++
            SurveyListRepository(url,
                    cd,
                    preferences,
                    null,
                    context,
                    photos,
                    channelCode,
                    batches.size,
                    batchIterator,
                    batchid).execute()
        }
        Log.d("batches", batches.toString())
    }

    /**
     * Called when a picture is cancelled. Deletes the files of every masterPhotoList entry with
     * this question id, keeps only entries whose files still exist, then hides the cancel icon and
     * clears the picture view.
     */
    override fun onImageCancelled(questionId: String, pictureId: String, filePath: String, cancelImage: ImageView, customPictureView: CustomPictureView) {
        for (photoEntity in masterPhotoList.indices)
            // Matching uses only the question id, ignoring case; every entry of that question has
            // its file deleted.
            if (questionId.equals(masterPhotoList[photoEntity].questionId, ignoreCase = true)) {
                val file = File(masterPhotoList[photoEntity].photoFilePath)
                if (file.exists()) {
                    if (file.delete()) {

                        Log.d("FileDeletion", "File Deleted")
                    } else {
                        Log.d("FileDeletion", "file not Deleted :" + masterPhotoList[photoEntity].photoFilePath)
                    }
                }
            }
        // Entries whose files no longer exist are dropped, whichever question they belong to.
        var tempList = ArrayList<QuestionPhotoModel>()
        for (file in masterPhotoList.indices) {
            val file1 = File(masterPhotoList[file].photoFilePath)
            if (file1.exists()) {
                tempList.add(masterPhotoList[file])
            }
        }
        masterPhotoList.clear()
        masterPhotoList.addAll(tempList)
        cancelImage.visibility = View.GONE
        customPictureView.removePicture()
    }


    /**
     * Fires for user and programmatic changes alike, including the rating set during offline
     * restore, so the model follows every change.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        updateRatingOptionAnswerToModel(ratingBar, masterSelvSurvey)
    }



    /**
     * Receives upload replies and continues the chain by API name. A 200 from either answer upload
     * starts the photo upload, and any other code dismisses the HUD and shows the error dialog.
     * For image batches, a 200 whose batch number equals the total removes the offline rows and
     * shows success, an earlier 200 updates progress, and a failure shows the error and also
     * deletes the offline rows.
     */
    override fun surveyListDataListener(data: String, responseCode: String, serverMessage: String, apiName: String, totalBatchSize: Int, currentBatchNumber: Int, batchid: String) {
        Log.d("SelvSurvey", data)
        // sameApi compares apiName with the address of the answer upload.
        if (sameApi(apiName, "https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadSurvey")) {
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                // The photo upload reuses the batchid carried by this reply.
                uploadQuestionPicture("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage", this, channelCode, batchid)
            } else {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
            }
        } else if (sameApi(apiName, "https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/RetailAuditUpload")) {
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                if (hud1 != null)
                    // The HUD is already showing from confirm in this path, so only its label
                    // changes.
                    hud1!!.setLabel("Uploading Photos")
                uploadQuestionPicture("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage", this, channelCode, batchid)
            } else {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
            }
        } else if (sameApi(apiName, "https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage")) {
            // Completion is decided by currentBatchNumber == totalBatchSize in the reply, for
            // example batch 3 of 3.
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true) && totalBatchSize == currentBatchNumber) {
                databaseHelperVinu!!.deleteSpecificSurveyOfflineData(channelCode, masterSelvSurvey.surveyID)
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadCompleteDialog()
            } else if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true) && totalBatchSize > currentBatchNumber) {
                // Intermediate batches only report progress, and the HUD stays up.
                Toast.makeText(this, "Uploaded Batch $currentBatchNumber of $totalBatchSize", Toast.LENGTH_SHORT).show()
                if (hud1 != null)
                    hud1!!.setLabel("Uploaded Batch $currentBatchNumber of $totalBatchSize")
            } else if (!responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
                // After a failed batch the offline rows are deleted too, and the deletion result
                // is logged.
                val deletionResponse = databaseHelperVinu!!.deleteSpecificSurveyOfflineData(channelCode, masterSelvSurvey.surveyID)
                Log.d("offline_data_deletion", deletionResponse.toString() + "")
            }

        }

    }


    /**
     * Back on a later page steps to the previous page. On the first page it stores the current
     * answers and photos offline for this survey id and channelCode, toasts on success, then
     * closes the screen through the default back handling whether or not the save succeeded.
     */
    override fun onBackPressed() {


        // Same bounds as previous: 0 < position <= last index.
        if (currentViewPosition > 0 && currentViewPosition <= masterSurveySelvPages.size - 1) {
            --currentViewPosition
            shiftViews(masterSurveySelvPages, currentViewPosition)
        } else {
            Log.d("saveSurveyOffline", Gson().toJson(uploadSurveyAnswers(masterQuestionCommentList).questionAnswerList).toString() + "")
            Log.d("saveSurveyOffline", Gson().toJson(masterPhotoList).toString() + "")
            val surveySaveStatus = databaseHelperVinu!!.insertOfflineSurveyData(masterSelvSurvey.surveyID,
                    channelCode,
                    uploadSurveyAnswers(masterQuestionCommentList).questionAnswerList,
                    masterPhotoList)
            Log.d("DBaddStatus:", surveySaveStatus.toString() + "")
            Log.d("DBreturnValue", Gson().toJson(databaseHelperVinu!!.getQuestionAnswerList(channelCode, masterSelvSurvey.surveyID)).toString() + "")
            Log.d("DBreturnValue", Gson().toJson(databaseHelperVinu!!.getQuestionPhotoModelList(channelCode, masterSelvSurvey.surveyID)).toString() + "")
            if (surveySaveStatus) {
                Toast.makeText(this, "Survey data saved", Toast.LENGTH_SHORT).show()
            }
            // super.onBackPressed runs after the save and closes the screen.
            super@Survey.onBackPressed()
        }
    }

    /**
     * Wires the drawer, its arrow indicator and the slideshow. The Handler is created here on the
     * main thread, so the Timer's background ticks post animateAndSlideShow back to it. The first
     * slide comes after 1 second, then one every 5 seconds until onDestroy cancels the timer.
     */
    private fun initSideMenu() {
        drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        list = findViewById<View>(R.id.list_labels) as ListView
        val drawerIndicator = findViewById<View>(R.id.drawer_indicator) as ImageView
        val resources: Resources = getResources()
        list?.setOnItemClickListener(this)
        drawerArrowDrawable = DrawerArrowDrawable(this)
        drawerArrowDrawable!!.setColor(resources.getColor(R.color.gray_light))
        drawerIndicator.setImageDrawable(drawerArrowDrawable as Drawable?)

        drawer?.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                offset = slideOffset

                // Treat offsets very close to 1 or 0 as fully open or closed.
                if (slideOffset >= .995) {
                    // Offsets of 0.995 or more count as open and 0.005 or less as closed; between
                    // them flipped keeps its last value.
                    flipped = true
                    drawerArrowDrawable?.setSpinEnabled(flipped)
                } else if (slideOffset <= .005) {
                    flipped = false
                    drawerArrowDrawable?.setSpinEnabled(flipped)
                }
                // Progress follows the slide offset, from 0 when closed to 1 when open.
                drawerArrowDrawable?.setProgress(offset)
            }
        })

        // Tapping the indicator closes the start drawer if any part of it is visible, and
        // otherwise opens it.
        drawerIndicator.setOnClickListener {
            if (drawer != null && drawer!!.isDrawerVisible(Gravity.START)) {
                drawer?.closeDrawer(Gravity.START)
            } else {
                drawer?.openDrawer(Gravity.START)
            }
        }

        imgLoader = ImageLoader(this)
        slidingimage = findViewById<View>(R.id.sliderImage) as ImageView
        val handler = Handler()
        val runnable = Runnable { animateAndSlideShow() }

        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 1000, 5000)
    }


    /**
     * Builds the drawer menu and the slideshow from the login response stored under "usermenu":
     * "SliderImage" gives the slideshow URLs and "Data" the menu rows. Without a stored response
     * only a toast appears, leaving the menu empty and the slideshow idle.
     */
    fun loadMenu() {
        var menuResponse:String? = dbadapter?.fetchLoginResponse("usermenu")
        if (menuResponse != null) {
            val jsonObject = JSONHandler.convertStringToJSON(menuResponse)
            val menuItems = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data")
            var slideObj:JSONObject
            var slideImagesArray:JSONArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "SliderImage")
            // The array is sized to the slider count, with one URL per entry in order.
            imageURLS = arrayOfNulls<String>(slideImagesArray.length())
            for (j in 0..slideImagesArray.length() -1) {
                slideObj = JSONHandler.getJSONObjectFromJSONArray(slideImagesArray, j)
                imageURLS[j] = JSONHandler.getStringFromJSONObject(slideObj, "URL")
            }

            // constructMenuListItems runs before the adapter is built; menuItems is asserted
            // non-null with !! for the adapter.
            constructMenuListItems(menuItems)
            adapter = NavigatioonMenuAdapter(applicationContext, R.layout.navigationmenuadapter, menuItems!!)
            list?.adapter = adapter
        } else {
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Rebuilds Utils.menuKeys and adds each key and title to menuListItems, then uses the title of
     * activeMenuKey, or the localized "Dashboard", as the window title. A repeated key keeps the
     * later title in menuListItems but appears twice in menuKeys.
     */
    fun constructMenuListItems(listItems:JSONArray) {
        Utils.menuKeys = ArrayList<String>()
        for (i in 0..listItems.length() - 1) {
            val menuObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i)
            val key = JSONHandler.getStringFromJSONObject(menuObject, "Key")
            val title = JSONHandler.getStringFromJSONObject(menuObject, "Title")
            Utils.menuKeys.add(key)
            menuListItems.put(key, title)
        }
        menuTitle = menuListItems.get(activeMenuKey)
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        }
        // The cast to CharSequence selects Activity.setTitle, so the window title changes and
        // surveyTitle does not.
        setTitle(menuTitle as CharSequence?)
    }

    // Slideshow Runnable method definition
    private fun animateAndSlideShow() {
        // Example with 3 URLs: counts 0, 1, 2, 3, 4 show images 0, 1, 2, 0, 1.
        if (imageURLS.size > 0) {
            imgLoader!!.DisplayImage(
                imageURLS[currentimageindex % imageURLS.size],
                slidingimage
            )
            currentimageindex++
            val slideAnimation =
                AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom)
            slidingimage?.startAnimation(slideAnimation)
        }
    }

    /**
     * The clicked row carries its menu JSON object in the R.id.view_data tag. "logout", in any
     * case, asks for confirmation first; any other key goes to SideMenuClickAssist with its
     * position and title.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val obj:JSONObject = view.getTag(R.id.view_data) as JSONObject
        val key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(obj, "Key")
        if (key.equals("logout", true)) {
            var utils = Utils(this)
            var title = this.getResources().getString(R.string.samsungstar)
            var system = preferences?.getSystem()
            if (system != null && system.equals("puan", true)) {
                title = this.getResources().getString(R.string.samsungpuan)
            }
            try {
                // getString throws JSONException when "Logout" is missing, and that exception is
                // caught below and only printed.
                utils.showAlert(title, JSONHandler.getJSONObjectFromJSONObject(languageMessages, "SystemDialogs").getString("Logout"), object: Callbacks {
                    override fun successCallback() {
                        var loginIntent = Intent (this@Survey, LoginActivity::class.java)
                        // Clearing the task and starting LoginActivity as a new task means back
                        // cannot return to this screen.
                        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(loginIntent)
                        finish()
                    }

                    override fun errorCallback() {

                    }
                })
            } catch (e:JSONException) {
                e.printStackTrace()
            }
        } else {
            // menuTitle takes the row's title before navigation.
            menuTitle = JSONHandler.getStringFromJSONObject(obj, "Title")
            var key:String = JSONHandler.getStringFromJSONObject(obj, "Key")
            var Title:String = JSONHandler.getStringFromJSONObject(obj, "Title")
            selectItem(position, key, Title)
        }

    }

    // Selects the item
    private fun selectItem(position: Int, selectedId:String, pageTitle:String) {
        // Navigation for non-logout items is handled by SideMenuClickAssist, which also receives
        // the drawer.
        sideMenuClickAssist?.sideMenuItemClicked(position, selectedId, pageTitle, drawer)
    }

    /**
     * Success dialog; its close button dismisses it and finishes this activity, ending the survey
     * screen.
     */
    private fun showUploadCompleteDialog() {
        var builder:AlertDialog.Builder = AlertDialog.Builder(this)
        var inflater: LayoutInflater = this.getLayoutInflater()
        var dialogView:View? = inflater?.inflate(R.layout.layout_survey_uploading_dialog, null)
        builder.setView(dialogView)
        // alertDialog is overwritten here, so only the latest dialog is referenced.
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        var titleTV:TextView? = dialogView?.findViewById<TextView>(R.id.titleTextView)
        var msgTV:TextView? = dialogView?.findViewById<TextView>(R.id.messageTextView)
        var iconIV:ImageView? = dialogView?.findViewById<ImageView>(R.id.iconIV)
        iconIV?.setImageDrawable(this@Survey.getDrawable(R.drawable.ic_upload_success))
        titleTV?.setText("SUCCESS")
        msgTV?.setText("Upload Complete")
        var closeButton:Button? = dialogView?.findViewById<Button>(R.id.closeButton)
        closeButton?.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        alertDialog.show()
    }
    /**
     * Error dialog built from the same layout; its close button only dismisses it, leaving the
     * survey on screen.
     */
    private fun showUploadErrorDialog() {
        var builder:AlertDialog.Builder = AlertDialog.Builder(this)
        var inflater: LayoutInflater = this.getLayoutInflater()
        var dialogView:View? = inflater?.inflate(R.layout.layout_survey_uploading_dialog, null)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog.setCancelable(true)
        var titleTV:TextView? = dialogView?.findViewById<TextView>(R.id.titleTextView)
        var msgTV:TextView? = dialogView?.findViewById<TextView>(R.id.messageTextView)
        var iconIV:ImageView? = dialogView?.findViewById<ImageView>(R.id.iconIV)
        iconIV?.setImageDrawable(this@Survey.getDrawable(R.drawable.ic_server_error))
        titleTV?.setText("Error")
        msgTV?.setText("Internal Error, Please try later")
        var closeButton:Button? = dialogView?.findViewById<Button>(R.id.closeButton)
        closeButton?.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Left empty; the list from getCustomList only calls afterAdded.
     */
    override fun afterDeleted() {}

    /**
     * Stops the slideshow timer before the activity goes away, so no further ticks are scheduled.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Log tag used when reading the survey from the intent fails.
         */
        private const val TAG = "SelvSurvey"
    }
}
