/*
 * Holds the data binding adapters that generated binding code calls whenever a layout attribute
 * such as imgUrl, items or validations gets a new value. Each adapter takes the target view and
 * the bound value, and most leave the view as it is when the value is null. The list adapters
 * empty their container and inflate one child per item on every call. The setTitles adapter keeps
 * its list callback in a view tag so that a rebind replaces it. Several adapters read the language
 * on each call to choose right-to-left drawables.
 */
package com.ralteto

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.selrovik.application.CustomFont
import com.selrovik.pref.SamsungIncentivePreferences
import com.bumptech.glide.Glide
import com.ralteto.views.custom.CircularProgressBar
import com.google.android.material.textfield.TextInputLayout
import com.selderio.R
import com.selderio.databinding.FormRadioBinding
import com.dalreto.components.BaseComponent
import com.dalreto.components.CompoTextField
import com.dalreto.model.CheckItem
import com.dalreto.validation.BaseValidation
import com.dalreto.view.PageStepIndicator
import com.dalreto.view.signaturepad.views.SignaturePad
import com.squareup.picasso.RequestCreator
import java.io.File
import me.relex.circleindicator.CircleIndicator2

object BindingAdapter {

    /**
     * Loading goes through the application's picasso instance only when the application object is
     * a CustomFont. Otherwise picassoBuilder stays null and nothing is loaded. An http or https
     * value is loaded as a URL and anything else as a file path, with null becoming an empty path.
     * The spinner placeholder is added only for a non-empty value.
     */
    @JvmStatic
    @BindingAdapter(value = ["imgUrl"])
    fun showImage(view: ImageView, imgUrl: String?) {

        // The spinner is started here so it already animates while the request is pending.
        val circularProgressDrawable = CircularProgressDrawable(view.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        val picassoBuilder: RequestCreator?

        picassoBuilder = if (URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)) {
            if (view.context.applicationContext is CustomFont) (view.context.applicationContext as CustomFont).picasso
                .load(imgUrl) else null
        } else {
            if (view.context.applicationContext is CustomFont) (view.context.applicationContext as CustomFont).picasso
                .load(File(imgUrl ?: "")) else null
        }

        if (!imgUrl.isNullOrEmpty() && picassoBuilder != null) {
            picassoBuilder.placeholder(circularProgressDrawable)
        }
        picassoBuilder?.into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlGif"])
    fun showImageGif(view: ImageView, imgUrl: String?) {
        // The source is decoded as an animated GIF, and a null value is handed to Glide unchanged.
        Glide.with(view.context).asGif().load(imgUrl).into(view)
    }


    @JvmStatic
    @BindingAdapter(value = ["glideURL"])
    fun glideURL(view: ImageView, imgUrl: String?) {
        val circularProgressDrawable = CircularProgressDrawable(view.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        // Unlike showImage, this needs no application check, and the spinner is set even for a
        // null or empty URL.
        Glide.with(view.context)
            .load(imgUrl)
            .placeholder(circularProgressDrawable)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("current_progress")
    fun currentProgress(progressBar : CircularProgressBar, progress : Int?){
        // A null progress resets the bar to 0.
        progressBar.setProgress(progress?:0)
    }

    @JvmStatic
    @BindingAdapter("show_progress_text")
    fun showProgressText(progressBar: CircularProgressBar, showProgress : Boolean?){
       // A null value is treated as false.
       progressBar.showProgressText(showProgress?:false)
    }

    @JvmStatic
    @BindingAdapter("visibility_condition")
    fun setConditionVisibility(view: View, condition: Boolean?) {
        // Only true shows the view. False and null both use GONE, so the view takes no space,
        // while setConditionVisibilityInvisible below keeps its space.
        view.visibility = if(condition == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("html_text")
    fun setHTMLText(view: TextView, htmlText:String?){
        // A null value leaves the current text unchanged. Compact mode, used on API 24 and above,
        // separates block elements with single line breaks.
        htmlText?.let{
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(htmlText)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("visibility_condition_Invisible")
    fun setConditionVisibilityInvisible(view: View, condition: Boolean?) {
        view.visibility = if(condition == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("snap_helper")
    fun setSnapHelper(view : RelativeLayout,snapHelper: SnapHelper?){

        // The layout must contain children with the ids list and indicator. If list is missing,
        // the helper is still detached, and the indicator is attached only when the list exists.
        if(snapHelper!=null){

            val list : RecyclerView? = view.findViewById(R.id.list)
            // Detaching first removes the helper's callbacks from any list it held, so the attach
            // below sets them up afresh on the current list.
            snapHelper.attachToRecyclerView(null)
            snapHelper.attachToRecyclerView(list)

            val indicator : CircleIndicator2? = view.findViewById(R.id.indicator)
            if (list != null) indicator?.attachToRecyclerView(list,snapHelper)
        }
    }

    @BindingAdapter("items")
    @JvmStatic
    fun addItems(
        view: LinearLayout,
        list: ObservableList<BaseComponent>?) {
        // The views of an earlier call are removed first, so a rebind shows each component once.
        view.removeAllViews()
        if (list != null) {
            for (item in list) {
                // Each component supplies its own layout and binding variable id, so one container
                // can mix layouts. The bindings are executed at once so each child is filled
                // before it is added.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(view.context), item.layout, view, false
                )
                binding.setVariable(item.variable, item)
                binding.executePendingBindings()
                view.addView(binding.root)
            }
        }
    }

    @BindingAdapter(value = ["component"], requireAll = false)
    @JvmStatic
    fun buildComponents(view: LinearLayout, component: ObservableArrayList<BaseComponent>?) {
        // Performs the same rebuild as items, under the component attribute name.
        addItems(view, component)
    }

    @JvmStatic
    @BindingAdapter("drawableEnd")
    fun setDrawableEnd(view: TextView, resourceId: Int?) {
        try {
            // The language is read on every bind. For ar or fa the icon goes on the left,
            // otherwise on the right, using absolute sides rather than start and end. Any
            // exception is only logged, and the drawables are left unchanged.
            val language = SamsungIncentivePreferences(view.context).language
            resourceId?.let {

                if(language.equals("ar",true) || language.equals("fa",true)){
                    view.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }else{
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
                }

            }
        } catch (ex: Exception) {
            Log.d("TAG", "setDrawableEnd: ")
        }
    }

    @JvmStatic
    @BindingAdapter("error")
    fun setError(textInputLayout: TextInputLayout, error: String?) {
        // A null value leaves the layout unchanged. An empty string turns the error off, and any
        // other text turns it on and shows that text.
        error?.let { textInputLayout.isErrorEnabled = it.isNotEmpty(); textInputLayout.error = it }
    }

    @BindingAdapter("radios")
    @JvmStatic
    fun addRadios(view: RadioGroup, list: ObservableList<CheckItem>?) {
        view.removeAllViews()
        if (list != null) {
            for (item in list) {
                // Each CheckItem is bound into its own form_radio row. The group is emptied first
                // so repeated binds do not stack rows.
                val binding = DataBindingUtil.inflate<FormRadioBinding>(
                    LayoutInflater.from(view.context), R.layout.form_radio, view, false
                )
                binding.radioItem = item
                view.addView(binding.root)
            }
        }
    }

    @BindingAdapter("checkboxes")
    @JvmStatic
    fun addCheckboxes(view: LinearLayout, list: ObservableList<CheckItem>?) {
        view.removeAllViews()
        if (list != null) {
            for (item in list) {
                // Each box copies its label and checked state from the item when the list is
                // bound.
                val checkBox = CheckBox(view.context)
                checkBox.text = item.name
                checkBox.isChecked = item.isIsSelected
                view.addView(checkBox)
            }
        }
    }

    @BindingAdapter("onDrawableClick")
    @JvmStatic
    fun addOnDrawableClick(view: TextView, listener: CompoTextField.OnDrawableClickListener?) {
        listener?.let {
            // Index 0 of compoundDrawables is the left drawable and index 2 the right one. On
            // ACTION_UP, a touch within the left drawable's width counts only when R.string.locale
            // is ar or fa, and it consumes the event. A touch within the right drawable's width of
            // the view's right edge notifies the listener but still returns false, so the view
            // handles the touch too.
            view.setOnTouchListener(View.OnTouchListener {v, event ->
                val DRAWABLE_RIGHT = view.compoundDrawables[2]?:null
                val drawable = view.compoundDrawables[0]?: null
                if (event.action == MotionEvent.ACTION_UP) {
                    if (drawable!=null && event.x <= drawable.bounds.width()
                            && (view.context.getString(R.string.locale)
                            .equals("ar", ignoreCase = true) || view.context.getString(R.string.locale).equals("fa",true))) {
                        listener.onDrawableClicked(CompoTextField.DrawablePosition.DRAWABLE_POSITION_LEFT)
                        return@OnTouchListener  true
                    }
                    if ( DRAWABLE_RIGHT!=null &&
                        event.rawX >= (view.right - DRAWABLE_RIGHT.bounds.width())
                    ) listener.onDrawableClicked(
                        CompoTextField.DrawablePosition.DRAWABLE_POSITION_RIGHT
                    )
                }
                return@OnTouchListener false
            })
        }
    }

    @JvmStatic
    @BindingAdapter("validations")
    fun addValidation(view: TextInputLayout, validations: List<BaseValidation<*>>?) {
        validations?.let {

            // The cast requires the layout's first child to be a FrameLayout that wraps the field,
            // and it throws otherwise.
            val frameLayout = view.getChildAt(0) as FrameLayout
            val childView = frameLayout.getChildAt(0)

            if(childView is EditText){
                // The checks run in list order when the field loses focus. The first failing check
                // shows its message and stops the loop, and each passing check before it clears
                // the error. So, for a required check followed by a length check, an empty field
                // shows only the required message, and when every check passes the error is empty.
                childView.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        for (validation in it) {
                            if (!validation.validate()) {
                                view.isErrorEnabled = true
                                view.error = validation.message
                                break
                            } else {
                                view.isErrorEnabled = false
                                view.error = ""
                            }
                        }
                    }
                }
            }


        }
    }

    @JvmStatic
    @BindingAdapter("resource")
    fun changeBackground(view: View, id: Drawable?) {
        if (id != null) {
            // The passed drawable is only tested for null. The background becomes round_corner_ar
            // when the language is ar and round_corner otherwise, and fa gets no separate case
            // here.
            val pref = SamsungIncentivePreferences(view.context)
            if (pref.language.equals("ar", true)) view.background =
                ContextCompat.getDrawable(view.context, R.drawable.round_corner_ar)
            else view.background =
                ContextCompat.getDrawable(view.context, R.drawable.round_corner)
        }
    }

    /**
     * This function is used to add the drawableEnd depending upon the trends
     * @param count is the percentage in string
     */
    @JvmStatic
    @BindingAdapter("drawableEndCondition", "isInactive")
    fun drawableEndCondition(view: TextView, count: String?, isInactive: Boolean) {
        count?.let {
            try {
                val nonUpTrend = R.drawable.trend_down
                val upTrend = R.drawable.trend_up

                // A count of 12 shows trend_up and -3 shows trend_down, and isInactive swaps the
                // two, while 0 clears the end drawable. Text that toInt cannot parse, such as 12%,
                // is ignored and leaves the drawables unchanged. The relative call places the icon
                // at the end of the layout direction.
                val value = it.toInt()

                if (value < 0) view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (isInactive) upTrend else nonUpTrend, 0
                )
                else if (value > 0) view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if(isInactive) nonUpTrend else upTrend, 0
                )
                else view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } catch (ignore: NumberFormatException) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("drawableBottomCondition")
    fun drawableBottomCondition(view: TextView, isDataAvailable: Boolean? ) {
        try {
            // Only true adds the bottom icon and padding. False or null leaves the view unchanged.
            if(isDataAvailable==true){
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_unit_24)
                view.setPadding(0.dp, 0.dp, 0.dp, 5.dp)
            }



        } catch (ignore: NumberFormatException) {
        }
    }


    /**
     * This function is used to set the background color
     * from the given color code
     */
    @JvmStatic
    @BindingAdapter("bgColorDrawable")
    fun setBgColorDrawable(
        view: View,
        colorCode: String?
    ) {
        // mutate gives this view its own drawable state, so the setColor below does not recolor
        // other views that use the same resource. The cast requires the resource to be a
        // GradientDrawable. Color.parseColor reads values such as #FF5722 and throws on text it
        // cannot parse.
        view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_edge_bottom_flat_black)?.mutate()
        if (!colorCode.isNullOrEmpty()) {
            val drawable: GradientDrawable = view.background as GradientDrawable
            drawable.setColor(ColorStateList.valueOf(
                Color.parseColor(colorCode)
            ))
        }
    }

    /**
     * This function is used to set the font color
     * from the given color code, falling back to black
     */
    @JvmStatic
    @BindingAdapter("fontColor")
    fun setFontColor(
        view: TextView,
        colorCode: String?
    ) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on others.
        if (!colorCode.isNullOrEmpty()) view.setTextColor(
            Color.parseColor(colorCode)
        )
        else view.setTextColor(ContextCompat.getColor(view.context, com.limerse.slider.R.color.black))
    }

    /**
     * This function is used to clear the signature
     */
    @JvmStatic
    @BindingAdapter("clear")
    fun clearSign(
        view: SignaturePad,
        clear: Boolean?
    ) {
        // Only true clears the pad. False or null keeps the drawn signature.
        if (clear == true) view.clear()
    }

    @JvmStatic
    @BindingAdapter("setSelected")
    fun setSelected(
        view: TextView,
        isSelected: Boolean?
    ) {
        // A null value keeps the current selected state.
        isSelected?.let {
            view.isSelected = it
        }
    }
    
    
    // Updates the step titles of the indicator when items are inserted
    @JvmStatic
    @BindingAdapter("titles")
    fun setTitles(view: PageStepIndicator, items: ObservableArrayList<String>?) {
        // The callback of the previous bind is kept on the view and removed first, so only the
        // list last bound updates the indicator, once per change.
        (view.getTag(R.id.pageStepper) as? Pair<ObservableList<String>, ObservableList.OnListChangedCallback<ObservableList<String>>>)
            ?.let { it.first.removeOnListChangedCallback(it.second) }
        if (items != null) {
            // Only insertions push the updated titles to the indicator.
            items.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
                override fun onChanged(sender: ObservableList<String>) {}
                override fun onItemRangeChanged(sender: ObservableList<String>, positionStart: Int, itemCount: Int) {}
                // The whole list is passed, not just the inserted range, so appending one title to
                // three gives the indicator all four.
                override fun onItemRangeInserted(sender: ObservableList<String>, positionStart: Int, itemCount: Int) {
                    view.setTitles(items)
                }

                override fun onItemRangeMoved(sender: ObservableList<String>, fromPosition: Int, toPosition: Int, itemCount: Int) {}
                override fun onItemRangeRemoved(sender: ObservableList<String>, positionStart: Int, itemCount: Int) {}
            }.also { view.setTag(R.id.pageStepper, Pair(items, it)) })
        }
    }
}
