package com.selderio.vinuactivities.surveySELV

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.selrovik.database.DatabaseAdapter
import com.selrovik.helper.Utils
import com.selrovik.interfaces.Callbacks
import com.selrovik.pref.SamsungIncentivePreferences
import com.galsalin.helpers.JSONHandler
import com.galsalin.imageutils.ImageLoader
import com.selderio.LoginActivity
import com.selderio.R
import com.ralronor.utils.ListBehaviorHandler
import com.ralronor.utils.SideMenuClickAssist
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener, RatingBar.OnRatingBarChangeListener, SurveyListListener, CustomPictureCancelClickListener, ListBehaviorHandler {
    private var activeMenuKey: String? = null
    private var offset:Float = 0.toFloat()
    private var flipped:Boolean = false
    private var drawer: DrawerLayout? = null
    private var list: ListView? = null
    private var menuListItems:LinkedHashMap<String,String> = LinkedHashMap<String,String>()
    companion object {

    }
    private var adapter: NavigatioonMenuAdapter? = null
    private var drawerArrowDrawable: DrawerArrowDrawable? =  null
    private var menuTitle: String? = null
    //Image Slider
    private var imgLoader: ImageLoader? = null
    private var slidingimage: ImageView? = null
    private var currentimageindex = 0
    private var imageURLS = arrayOfNulls<String>(0)
    private var sideMenuClickAssist: SideMenuClickAssist? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var languageMessages: JSONObject? = null
    private var dbadapter: DatabaseAdapter? = null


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
                    flipped = true
                    drawerArrowDrawable?.setSpinEnabled(flipped)
                } else if (slideOffset <= .005) {
                    flipped = false
                    drawerArrowDrawable?.setSpinEnabled(flipped)
                }
                drawerArrowDrawable?.setProgress(offset)
            }
        })

        drawerIndicator.setOnClickListener {
            // The indicator toggles the drawer: it closes the drawer if any part of it is visible,
            // and otherwise opens it.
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

        val timer = Timer()
        // The timer fires on a background thread, so each tick is posted to the Handler made here
        // and runs on the thread that called this method. The first slide comes after 1000 ms,
        // then one every 5000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 1000, 5000)
    }


    fun loadMenu() {
        // The menu is read from the stored login response, not fetched here. If nothing is stored,
        // the user only gets a toast.
        var menuResponse:String? = dbadapter?.fetchLoginResponse("usermenu")
        if (menuResponse != null) {
            val jsonObject = JSONHandler.convertStringToJSON(menuResponse)
            val menuItems = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data")
            var slideObj:JSONObject
            var slideImagesArray:JSONArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "SliderImage")
            // This replaces the empty array, so the slideshow stays idle until a menu with slider
            // images is loaded.
            imageURLS = arrayOfNulls<String>(slideImagesArray.length())
            for (j in 0..slideImagesArray.length() -1) {
                slideObj = JSONHandler.getJSONObjectFromJSONArray(slideImagesArray, j)
                imageURLS[j] = JSONHandler.getStringFromJSONObject(slideObj, "URL")
            }

            constructMenuListItems(menuItems)
            adapter = NavigatioonMenuAdapter(applicationContext, R.layout.navigationmenuadapter, menuItems!!)
            list?.adapter = adapter
        } else {
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show()
        }


    }

    fun constructMenuListItems(listItems:JSONArray) {
        // Utils.menuKeys is rebuilt on each call, but menuListItems keeps entries from earlier
        // calls. A repeated key overwrites its title in the map yet appears twice in menuKeys.
        Utils.menuKeys = ArrayList<String>()
        for (i in 0..listItems.length() - 1) {
            val menuObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i)
            val key = JSONHandler.getStringFromJSONObject(menuObject, "Key")
            val title = JSONHandler.getStringFromJSONObject(menuObject, "Title")
            Utils.menuKeys.add(key)
            menuListItems.put(key, title)
        }
        // If activeMenuKey has no entry in the map, the title falls back to the localized
        // "Dashboard" message.
        menuTitle = menuListItems.get(activeMenuKey)
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        }
        setTitle(menuTitle as CharSequence?)
    }

    // Slideshow Runnable method definition
    private fun animateAndSlideShow() {
        // With no URLs loaded the slideshow does nothing. This check also keeps the modulo below
        // from dividing by zero.
        if (imageURLS.size > 0) {
            // The index only grows, and the modulo wraps it. With 3 URLs, index 4 shows URL 1.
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

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Each row view must carry its menu JSONObject under the R.id.view_data tag, or this cast
        // fails.
        val obj:JSONObject = view.getTag(R.id.view_data) as JSONObject
        val key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(obj, "Key")
        // Logout is matched case-insensitively. Every other key is handed to the side menu helper.
        if (key.equals("logout", true)) {
            var utils = Utils(this)
            var title = this.getResources().getString(R.string.samsungstar)
            var system = preferences?.getSystem()
            // The "puan" system gets its own dialog title; any other or missing system uses the
            // star title.
            if (system != null && system.equals("puan", true)) {
                title = this.getResources().getString(R.string.samsungpuan)
            }
            try {
                utils.showAlert(title, JSONHandler.getJSONObjectFromJSONObject(languageMessages, "SystemDialogs").getString("Logout"), object: Callbacks {
                    override fun successCallback() {
                        var loginIntent = Intent (this@Survey, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the task, so Back from the
                        // login screen cannot return here.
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
            menuTitle = JSONHandler.getStringFromJSONObject(obj, "Title")
            var key:String = JSONHandler.getStringFromJSONObject(obj, "Key")
            var Title:String = JSONHandler.getStringFromJSONObject(obj, "Title")
            selectItem(position, key, Title)
        }

    }

    // Selects the item
    private fun selectItem(position: Int, selectedId:String, pageTitle:String) {
        sideMenuClickAssist?.sideMenuItemClicked(position, selectedId, pageTitle, drawer)
    }

    /**
     * Both upload dialogs share this field. Each call replaces it, so the close buttons dismiss
     * the most recently built dialog.
     */
    private lateinit var alertDialog:AlertDialog
    private fun showUploadCompleteDialog() {
        var builder:AlertDialog.Builder = AlertDialog.Builder(this)
        var inflater: LayoutInflater = this.getLayoutInflater()
        var dialogView:View? = inflater?.inflate(R.layout.layout_survey_uploading_dialog, null)
        builder.setView(dialogView)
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
            // After a successful upload, closing the dialog also leaves this screen. After an
            // error, closing only dismisses the dialog and the user stays here.
            finish()
        }
        alertDialog.show()
    }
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

    override fun afterDeleted() {}

}
