/*
 * Configures and opens a PictureSelector image gallery, with its camera, crop, compression,
 * sandbox-copy, preview and permission hooks, and hands the picked media to a caller's lambda.
 * openPictureSelector is the entry point: it builds one style, derives crop options from that
 * style, attaches the nested listener and engine classes, and sends the result through
 * SelectionResultCallback. The camera, the crop engine and the sandbox helpers all write into one
 * "Sandbox" folder under the app's external files directory. The permission explanation banner is
 * tied to the tag "TAG_EXPLAIN_VIEW": addPermissionExplainView attaches it and removeExplainView
 * finds it by that tag. The nested classes keep no state beyond their constructor arguments.
 */
package vallelio.libs.pictureselector

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import vallelio.libs.base.utils.BaseUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.lib.camerax.CameraImageEngine
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.luck.picture.lib.utils.ToastUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener

/**
 * Holds no fields, so each openPictureSelector call builds a fresh style, crop options and
 * listener instances rather than sharing them between calls.
 */
object PictureSelectorHelper {

    /** 构建自定义样式 */
    private fun buildPictureStyle(): PictureSelectorStyle {
        // Every colour here is resolved through BaseUtils.getContext(), so that context must
        // already be available when the selector opens. The three style parts built in this method
        // are combined into one PictureSelectorStyle at the end.
        val selectorStyle = SelectMainStyle().apply {
            setSelectNumberStyle(true)
            setPreviewSelectNumberStyle(false)
            setPreviewDisplaySelectGallery(true)
            setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector)
            setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector)
            setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg)
            setSelectNormalTextColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_53575e))
            setSelectNormalText(com.luck.picture.lib.R.string.ps_send)
            setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg)
            // dip2px turns 52 dp into pixels for the current screen; at a density of 3 the gallery
            // item size becomes 156 px.
            setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(BaseUtils.getContext(), 52f))
            setPreviewSelectText(com.luck.picture.lib.R.string.ps_select)
            setPreviewSelectTextSize(14)
            setPreviewSelectTextColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_white))
            setPreviewSelectMarginRight(DensityUtil.dip2px(BaseUtils.getContext(), 6f))
            setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg)
            setSelectText(com.luck.picture.lib.R.string.ps_send_num)
            setSelectTextColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_white))
            setMainListBackgroundColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_black))
            setCompleteSelectRelativeTop(true)
            setPreviewSelectRelativeBottom(true)
            setAdapterItemIncludeEdge(false)
        }

        val titleBarStyle = TitleBarStyle().apply {
            setHideCancelButton(true)
            setAlbumTitleRelativeLeft(true)
            setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg)
            setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow)
            setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back)
        }

        val bottomNavBarStyle = BottomNavBarStyle().apply {
            setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_half_grey))
            setBottomPreviewNormalText(com.luck.picture.lib.R.string.ps_preview)
            setBottomPreviewNormalTextColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_9b))
            setBottomPreviewNormalTextSize(16)
            setCompleteCountTips(false)
            setBottomPreviewSelectText(com.luck.picture.lib.R.string.ps_preview_num)
            setBottomPreviewSelectTextColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_white))
        }

        // 🎯 使用样式容器类
        return PictureSelectorStyle().apply {
            setTitleBarStyle(titleBarStyle)
            setBottomBarStyle(bottomNavBarStyle)
            setSelectMainStyle(selectorStyle)
        }
    }

    /** 构建裁剪配置 */
    private fun buildCropOptions(style: PictureSelectorStyle): UCrop.Options {
        // Reads the selector style so the crop screen's status bar and toolbar follow it.
        // CropEngine later sets hideBottomControls back to false on this same options object
        // before cropping.
        return UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(false)
            setCropOutputPathDir(getSandboxDirPath())
            isCropDragSmoothToCenter(false)
            // The GIF and WebP mime types from getSupportedImageFormats are spread as varargs, so
            // media of those two types skip the crop step.
            setSkipCropMimeType(*getSupportedImageFormats())
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(true)
            setMaxScaleMultiplier(100f)

            // A statusBarColor of 0 counts as no colour set. In that case the else branch applies
            // grey bars and white toolbar widgets, without consulting the style.
            if (style.selectMainStyle.statusBarColor != 0) {
                val selectMainStyle = style.selectMainStyle
                val isDarkStatusBar = selectMainStyle.isDarkStatusBarBlack
                val statusBarColor = selectMainStyle.statusBarColor
                isDarkStatusBarBlack(isDarkStatusBar)
                // When the check rejects the style colour, both bar colours fall back to ps_color_grey.
                if (StyleUtils.checkStyleValidity(statusBarColor)) {
                    setStatusBarColor(statusBarColor)
                    setToolbarColor(statusBarColor)
                } else {
                    setStatusBarColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_grey))
                    setToolbarColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_grey))
                }
                val titleBarStyle = style.titleBarStyle
                // Toolbar icon and text colour come from the title bar's text colour when
                // StyleUtils accepts it; otherwise they fall back to white.
                if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                    setToolbarWidgetColor(titleBarStyle.titleTextColor)
                } else {
                    setToolbarWidgetColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_white))
                }
            } else {
                setStatusBarColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_grey))
                setToolbarColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_grey))
                setToolbarWidgetColor(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.ps_color_white))
            }
        }
    }

    /** 支持的图片格式 */
    fun getSupportedImageFormats(): Array<String> {
        // Returns exactly two mime types, GIF and WebP. buildCropOptions passes them as the types
        // that skip cropping.
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
    }

    /** 获取沙盒路径 */
    fun getSandboxPath(): String {
        // getExternalFilesDir("") gives the app's root external files folder. The !! throws
        // NullPointerException when that folder is unavailable. The result ends with a separator,
        // for example ".../files/Sandbox/", so callers can append a file name directly.
        val externalFilesDir = BaseUtils.getContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /** 获取沙盒目录路径 */
    fun getSandboxDirPath(): String {
        // Builds the same folder and the same string as getSandboxPath. This one feeds the crop
        // engine's output directory, while getSandboxPath feeds the camera output.
        val externalFilesDir = BaseUtils.getContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /** 移除提示视图 */
    private fun removeExplainView(container: ViewGroup) {
        // The tag must match the one set in addPermissionExplainView; only the first view carrying
        // it in the container is removed.
        val existingView = container.findViewWithTag<View>("TAG_EXPLAIN_VIEW")
        container.removeView(existingView)
    }

    /** 添加权限申请说明视图 */
    private fun addPermissionExplainView(
        isCamera: Boolean,
        fragmentContainer: ViewGroup,
        permissionArray: Array<out String?>
    ) {
        // The 10 dp value serves both as horizontal padding and as the side margins of the layout
        // params below, while 15 dp is the top and bottom padding.
        val paddingDp = DensityUtil.dip2px(fragmentContainer.context, 10f)
        val verticalPadding = DensityUtil.dip2px(fragmentContainer.context, 15f)

        val explainView = MediumBoldTextView(fragmentContainer.context).apply {
            this.tag = "TAG_EXPLAIN_VIEW"
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setPadding(paddingDp, verticalPadding, paddingDp, verticalPadding)
        }

        // 生成权限说明文案
        val headText: String
        val footText: String
        when {
            // Only the first entry of permissionArray decides the wording, so the array needs at
            // least one element. Any permission that matches neither camera nor RECORD_AUDIO,
            // including null, gets the storage text.
            TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                headText = "相机权限使用说明"
                footText = "$headText\n用户app用于拍照/录视频"
            }
            TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO") -> {
                // isCamera is true only from CameraViewListener, so audio requests from the camera
                // screen get the microphone wording and those from the gallery get the recording
                // wording.
                headText = if (isCamera) "麦克风权限使用说明" else "录音权限使用说明"
                footText = if (isCamera) {
                    "$headText\n用户app用于录视频时采集声音"
                } else {
                    "$headText\n用户app用于采集声音"
                }
            }
            else -> {
                headText = "存储权限使用说明"
                footText = "$headText\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
            }
        }

        // footText always starts with headText, so spans from 0 to headText.length style just the
        // heading line. The camera heading has 8 characters, so indices 0 to 8 become 16 dp and
        // coloured, while the rest keeps 14 sp.
        val headTextLength = headText.length
        val spannableString = SpannableStringBuilder(footText).apply {
            setSpan(
                AbsoluteSizeSpan(DensityUtil.dip2px(fragmentContainer.context, 16f)),
                0,
                headTextLength,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(-0xcccccd),
                0,
                headTextLength,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        explainView.text = spannableString
        explainView.background = ContextCompat.getDrawable(fragmentContainer.context, R.drawable.q)

        // 根据不同布局类型添加视图
        if (isCamera) {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(fragmentContainer.context)
            layoutParams.leftMargin = paddingDp
            layoutParams.rightMargin = paddingDp
            fragmentContainer.addView(explainView, layoutParams)
        } else {
            val constraintLayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            constraintLayoutParams.topToBottom = R.id.R
            constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID.toInt()
            constraintLayoutParams.leftMargin = paddingDp
            constraintLayoutParams.rightMargin = paddingDp
            fragmentContainer.addView(explainView, constraintLayoutParams)
        }
    }

    /**
     * 打开PictureSelector
     */
    fun openPictureSelector(
        activity: FragmentActivity,
        type: Int = 1,
        isAllowCamera: Boolean = true,
        localMedia: List<LocalMedia>? = null,
        onSuccess: (List<LocalMedia>) -> Unit
    ) {
        // A single style instance feeds both the selector UI and buildCropOptions, so crop bar
        // colours match the gallery.
        val pictureStyle = buildPictureStyle()

        // Opens images only. type is used twice: it is the maximum selection count, and it picks
        // selection mode 1 when it equals 1 and mode 2 otherwise. For example, type 9 gives mode 2
        // with up to nine items. localMedia, when given, is passed as already-selected data. Crop
        // output goes to getSandboxDirPath(), and the final list reaches onSuccess through
        // SelectionResultCallback.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(pictureStyle)
            .setImageEngine(ImageEngineFactory.getImageEngine())
            .setCompressEngine(CompressEngine())
            .setSandboxFileEngine(MediaUriResolver())
            .setCameraInterceptListener(CameraLauncher())
            .setSelectLimitTipsListener(MediaLimitInterceptor())
            .setCropEngine(CropEngine(getSandboxDirPath(), buildCropOptions(pictureStyle)))
            .setPermissionDescriptionListener(PermissionResultHandler())
            .setPreviewInterceptListener(PreviewLauncher())
            .setPermissionDeniedListener(PermissionDeniedHandler())
            .isPageSyncAlbumCount(true)
            .setCustomLoadingListener { context ->
                        createLoadingDialog(context)
                    }
            .setInjectLayoutResourceListener(PreviewLayoutProvider())
            .setSelectionMode(if (type == 1) 1 else 2)
            .isOriginalControl(true)
            .isDisplayCamera(isAllowCamera)
            .isOpenClickSound(true)
            .isFastSlidingSelect(true)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(type)
            .isDirectReturnSingle(true)
            .setSelectedData(localMedia)
            .forResult(SelectionResultCallback(onSuccess))
    }

    /** 创建Loading弹窗 */
    private fun createLoadingDialog(context: Context): Dialog {
        // Supplies the dialog the selector shows through setCustomLoadingListener.
        return LoadingDialog(context)
    }

    /**
     * Replaces the library's tip for three event codes with its own toast.
     */
    class MediaLimitInterceptor : OnSelectLimitTipsListener {

        override fun onSelectLimitTips(
            context: Context?,
            media: LocalMedia?,
            config: SelectorConfig,
            eventType: Int
        ): Boolean {
            // Returns true after toasting for codes 5, 7 and 12, and false for any other code,
            // which leaves those events to the library.
            return when (eventType) {
                5 -> {
                    // The minimums shown come from config.minSelectNum, minVideoSelectNum and minAudioSelectNum, not from
                    // constants here.
                    ToastUtils.showToast(context, "图片最少不能低于${config.minSelectNum}张")
                    true
                }
                7 -> {
                    ToastUtils.showToast(context, "视频最少不能低于${config.minVideoSelectNum}个")
                    true
                }
                12 -> {
                    ToastUtils.showToast(context, "音频最少不能低于${config.minAudioSelectNum}个")
                    true
                }
                else -> false
            }
        }
    }

    class PreviewLayoutProvider : OnInjectLayoutResourceListener {
        /**
         * Maps style codes 1 to 9 to nine injected layouts and returns 0 for any other code.
         */
        override fun getLayoutResourceId(context: Context?, style: Int): Int {
            return when (style) {
                1 -> R.layout.n
                2 -> R.layout.m
                3 -> R.layout.p
                4 -> R.layout.q
                5 -> R.layout.o
                6 -> R.layout.j
                7 -> R.layout.s
                8 -> R.layout.t
                9 -> R.layout.r
                else -> 0
            }
        }
    }

    /** （拍照/摄像) 启动相机 */
    class CameraLauncher : OnCameraInterceptListener {
        override fun openCamera(
            fragment: Fragment,
            config: Int,
            requestCode: Int
        ) {
            // The library's config value is forwarded unchanged as the camera mode. The bit rate
            // works out to 3 * 1024 * 1024 = 3,145,728. Calling getSandboxPath() here also creates
            // the output folder if it is missing.
            val buildIntent = SimpleCameraX.of().apply {
                isAutoRotation(true)
                setCameraMode(config)
                setVideoFrameRate(25)
                setVideoBitRate(3 * 1024 * 1024)
                isDisplayRecordChangeTime(true)
                isManualFocusCameraPreview(true)
                isZoomCameraPreview(true)
                setOutputPathDir(getSandboxPath())
                setPermissionDeniedListener(CameraPermissionHandler())
                setPermissionDescriptionListener(CameraViewListener())
                setImageEngine(CameraImageLoader())
            }
            // Starts from the fragment's activity with the given requestCode, so the capture
            // result comes back to that fragment.
            buildIntent.start(fragment.requireActivity(), fragment, requestCode)
        }

        class CameraImageLoader : CameraImageEngine {
            override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                // Loads at the view's own size, with no override, unlike the 180 × 180 crop
                // thumbnails.
                Glide.with(context).load(url).into(imageView)
            }
        }
    }

    class CameraViewListener : OnSimpleXPermissionDescriptionListener {
        override fun onDismiss(container: ViewGroup) {
            // Removes the banner that onPermissionDescription added, found by its shared tag.
            removeExplainView(container)
        }

        override fun onPermissionDescription(context: Context?, container: ViewGroup, permission: String?) {
            // Wraps the single permission into a one-element array, and passes true so the banner
            // uses RelativeLayout params and the camera wording.
            addPermissionExplainView(true, container, arrayOf(permission))
        }
    }

    class CameraPermissionHandler : OnSimpleXPermissionDeniedListener {
        override fun onDenied(
            context: Context?,
            permission: String?,
            requestCode: Int
        ) {
            // TextUtils.equals treats null safely, so a null or non-audio permission falls through
            // to the camera message.
            val isRecordAudio = TextUtils.equals(permission, "android.permission.RECORD_AUDIO")
            val content = if (isRecordAudio) {
                "缺少麦克风权限\n可能会导致录视频无法采集声音"
            } else {
                "缺少相机权限\n可能会导致不能使用摄像头功能"
            }
            RemindDialog.buildDialog(context, content).also { dialog ->
                dialog.setButtonText("去设置")
                dialog.setButtonTextColor(-0x828201)
                dialog.setContentTextColor(-0xcccccd)
                // The listener keeps a reference to the dialog so it can dismiss it after sending
                // the user to settings.
                dialog.setOnDialogClickListener(CameraPermissionSettingsClickListener(context, requestCode, dialog))
                dialog.show()
            }
        }

        class CameraPermissionSettingsClickListener(
            private val context: Context?,
            private val requestCode: Int,
            private val dialog: RemindDialog
        ) : RemindDialog.OnDialogClickListener {
            override fun onClick(v: View?) {
                // The context is cast to Activity?, so a non-Activity context throws
                // ClassCastException here.
                SimpleXPermissionUtil.goIntentSetting(
                    context as Activity?,
                    requestCode
                )
                dialog.dismiss()
            }
        }
    }

    class CropEngine(
        private val outputPath: String?,
        private val options: UCrop.Options
    ) : com.luck.picture.lib.engine.CropEngine {
        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>?,
            requestCode: Int
        ) {
            // availablePath may be a content URI or a plain file path. Content URIs are parsed as
            // they are, and file paths are wrapped with Uri.fromFile.
            val currentCropPath = currentLocalMedia.availablePath
            val inputUri = if (PictureMimeType.isContent(currentCropPath)) {
                Uri.parse(currentCropPath)
            } else {
                Uri.fromFile(File(currentCropPath))
            }
            // The output is always named "CROP_" plus a generated name plus ".jpeg", whatever the
            // source format. With a null outputPath, File(parent, child) falls back to a relative
            // path made of the name alone.
            val destinationUri = Uri.fromFile(
                File(
                    outputPath,
                    DateUtils.getCreateFileName("CROP_") + ".jpeg"
                )
            )
            val uCrop = UCrop.of(inputUri, destinationUri)

            // 设置UCrop选项
            options.setHideBottomControls(false)
            // This mutates the shared options built by buildCropOptions; the bottom controls shown
            // here are the ones hidden there.
            uCrop.withOptions(options)

            // 设置图片加载器并启动
            uCrop.setImageEngine(CropImageLoader())
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        class CropImageLoader : UCropImageEngine {
            override fun loadImage(
                context: Context,
                url: String?,
                imageView: ImageView
            ) {
                // Returns without loading when ImageLoaderUtils.assertValidRequest rejects the
                // context.
                if (!ImageLoaderUtils.assertValidRequest(context)) return
                // Thumbnails are always decoded at a fixed 180 × 180, whatever the view size.
                Glide.with(context).load(url).override(180, 180).into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                callback: UCropImageEngine.OnCallbackListener<Bitmap>?
            ) {
                // Decodes a Bitmap bounded by the requested maxWidth and maxHeight and hands it to
                // UCrop through CropBitmapTarget.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(
                    CropBitmapTarget(callback)
                )
            }

            class CropBitmapTarget(private val callback: UCropImageEngine.OnCallbackListener<Bitmap>?) :
                CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The callback is optional; with a null callback the decoded bitmap is
                    // dropped.
                    callback?.onCall(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the target, the callback receives null instead of a
                    // bitmap.
                    callback?.onCall(null)
                }
            }
        }
    }

    class SelectionResultCallback(private val onSuccess: (List<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(localMedia: ArrayList<LocalMedia>?) {
            // A null result list becomes an empty list, so onSuccess always receives a non-null
            // list.
            onSuccess(localMedia ?: emptyList())
        }

        /**
         * Cancelling does nothing, so onSuccess is never called when the user backs out.
         */
        override fun onCancel() {}
    }

    class CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // Luban skips files of 100 KB or less (ignoreBy is in KB), renames outputs with
            // CompressRenameRule, and applies shouldCompress to each path. Every outcome is
            // reported per source through CompressListener.
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(CompressRenameRule())
                .filter { path -> shouldCompress(path) }
                .setCompressListener(CompressListener(call))
                .launch()
        }

        /** 决定压缩 */
        companion object {
            private fun shouldCompress(path: String?): Boolean {
                // Local image paths are always compressed. Every other path is compressed unless
                // it is a GIF.
                return if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    true
                } else {
                    !PictureMimeType.isUrlHasGif(path)
                }
            }
        }

        class CompressListener(private val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
            override fun onStart() {}
            override fun onSuccess(srcPath: String?, file: File) {
                // Maps each source path to the absolute path of its compressed file.
                call?.onCallback(srcPath, file.absolutePath)
            }
            override fun onError(srcPath: String?, e: Throwable?) {
                // On failure the source path is reported with a null result path.
                call?.onCallback(srcPath, null)
            }
        }

        /** 目标压缩文件命名规则 */
        class CompressRenameRule : OnRenameListener {
            override fun rename(filePath: String): String {
                // The suffix is taken from the last dot onward. For example, "/x/photo.png" gives
                // ".png" and a name of the form "CMP_<generated>.png", while a path with no dot
                // falls back to ".jpg".
                val suffix = filePath.lastIndexOf(".").takeIf { it != -1 }?.let { filePath.substring(it) } ?: ".jpg"
                return DateUtils.getCreateFileName("CMP_") + suffix
            }
        }
    }

    /** 权限申请说明 */
    class PermissionResultHandler : OnPermissionDescriptionListener {
        override fun onDismiss(fragment: Fragment) {
            // Unlike onPermissionDescription, this casts the root view without first checking that it is a ViewGroup.
            removeExplainView(fragment.requireView() as ViewGroup)
        }

        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            // The banner is added only when the fragment's root view is a ViewGroup. It passes
            // false, so the banner gets ConstraintLayout params and the gallery wording.
            val view = fragment.requireView()
            if (view is ViewGroup) {
                addPermissionExplainView(false, view, permissionArray)
            }
        }
    }

    /** 权限申请不授予 */
    class PermissionDeniedHandler : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            onSuccess: OnCallbackListener<Boolean>?
        ) {
            // Only permissionArray[0] selects the message, so the array must not be empty.
            // Anything other than camera or RECORD_AUDIO gets the storage message.
            val content = when {
                TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                    "缺少相机权限\n可能会导致不能使用摄像头功能"
                }
                TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO") -> {
                    "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
                }
                else -> {
                    "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
                }
            }
            RemindDialog.buildDialog(fragment.context, content).also { dialog ->
                dialog.setButtonText("去设置")
                dialog.setButtonTextColor(-0x828201)
                dialog.setContentTextColor(-0xcccccd)
                // As on the camera side, the listener keeps the dialog so it can close it once
                // settings have been opened.
                dialog.setOnDialogClickListener(PermissionSettingsClickListener(fragment, requestCode, dialog))
                dialog.show()
            }
        }

        class PermissionSettingsClickListener(
            private val fragment: Fragment,
            private val requestCode: Int,
            private val dialog: RemindDialog
        ) : RemindDialog.OnDialogClickListener {
            override fun onClick(v: View?) {
                // Opens the app settings through the fragment with the same requestCode, so the
                // outcome returns to that fragment.
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
        }
    }

    /** 预览监听 */
    class PreviewLauncher : OnPreviewInterceptListener {
        override fun onPreview(
            context: Context?,
            currentBucketId: Int,
            displayType: Int,
            giveExtra: Int,
            existingTotal: Long,
            pageNum: String?,
            pageSize: Boolean,
            data: ArrayList<LocalMedia>?,
            isLoadingCover: Boolean
        ) {
            // Builds a custom preview fragment from the library's preview arguments instead of
            // letting the library build one.
            val previewFragment = CustomPreviewFragment.newInstance()
            // The arguments are passed in setInternalPreviewData's order, not in the order a receives them;
            // isLoadingCover goes first.
            previewFragment.setInternalPreviewData(
                isLoadingCover,
                pageNum,
                pageSize,
                currentBucketId,
                displayType,
                giveExtra,
                existingTotal,
                data
            )
            // The context is cast to FragmentActivity?, so a non-FragmentActivity context throws
            // ClassCastException. The fragment is injected under
            // PictureSelectorPreviewFragment.TAG.
            FragmentInjectManager.injectFragment(
                context as FragmentActivity?,
                PictureSelectorPreviewFragment.TAG,
                previewFragment
            )
        }
    }

    class MediaUriResolver : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context?,
            pathOrUri: String?,
            requestedFormat: String?,
            result: OnKeyValueResultCallbackListener?
        ) {
            // Because of the safe call, a null result skips the whole call, including the
            // argument, so no sandbox copy is made. Otherwise the copy runs synchronously and is
            // reported with the original path as its key.
            result?.onCallback(pathOrUri, SandboxTransformUtils.copyPathToSandbox(context, pathOrUri, requestedFormat))
        }
    }
}
