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
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.p
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.C
import com.luck.picture.lib.interfaces.F
import com.luck.picture.lib.interfaces.n
import com.luck.picture.lib.interfaces.o
import com.luck.picture.lib.interfaces.r
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.u
import com.luck.picture.lib.widget.MediumBoldTextView
import com.yalantis.ucrop.UCrop
import java.io.File
import top.zibin.luban.j
import top.zibin.luban.k

object PictureSelectorHelper {

    /** 构建自定义样式 */
    private fun buildPictureStyle(): PictureSelectorStyle {
        val selectorStyle = SelectMainStyle().apply {
            W0(true)
            J0(false)
            G0(true)
            P0(com.luck.picture.lib.R.drawable.j1)
            H0(com.luck.picture.lib.R.drawable.V1)
            R0(com.luck.picture.lib.R.drawable.b2)
            U0(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.D0))
            S0(com.luck.picture.lib.R.string.O0)
            q0(com.luck.picture.lib.R.drawable.W1)
            s0(com.luck.picture.lib.utils.e.a(BaseUtils.getContext(), 52f))
            L0(com.luck.picture.lib.R.string.G0)
            O0(14)
            N0(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.l1))
            I0(com.luck.picture.lib.utils.e.a(BaseUtils.getContext(), 6f))
            Q0(com.luck.picture.lib.R.drawable.a2)
            X0(com.luck.picture.lib.R.string.P0)
            Z0(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.l1))
            D0(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.Q0))
            B0(true)
            K0(true)
            o0(false)
        }

        val titleBarStyle = TitleBarStyle().apply {
            y(true)
            w(true)
            D(com.luck.picture.lib.R.drawable.V0)
            O(com.luck.picture.lib.R.drawable.z1)
            C(com.luck.picture.lib.R.drawable.C1)
        }

        val bottomNavBarStyle = BottomNavBarStyle().apply {
            I(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.f1))
            J(com.luck.picture.lib.R.string.s0)
            L(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.J0))
            M(16)
            T(false)
            N(com.luck.picture.lib.R.string.u0)
            P(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.l1))
        }

        // 🎯 使用样式容器类
        return PictureSelectorStyle().apply {
            i(titleBarStyle)
            g(bottomNavBarStyle)
            h(selectorStyle)
        }
    }

    /** 构建裁剪配置 */
    private fun buildCropOptions(style: PictureSelectorStyle): UCrop.Options {
        return UCrop.Options().apply {
            A(true)
            z(true)
            H(true)
            I(true)
            k(false)
            // Crop output uses the Sandbox directory, which is created here if missing.
            x(getSandboxDirPath())
            b(false)
            // The array is spread into varargs; it holds the GIF and WEBP types from
            // getSupportedImageFormats.
            J(*getSupportedImageFormats())
            e(true)
            f(true)
            E(100f)

            // The crop status bar follows the selector style only when its colour is non-zero.
            // Otherwise both bars and the title get fixed defaults.
            if (style.selectMainStyle.T() != 0) {
                val selectMainStyle = style.selectMainStyle
                val isDarkStatusBar = selectMainStyle.W()
                val statusBarColor = selectMainStyle.T()
                c(isDarkStatusBar)
                // When the check rejects the style colour, both bar colours fall back to color.d1.
                if (com.luck.picture.lib.utils.t.c(statusBarColor)) {
                    K(statusBarColor)
                    M(statusBarColor)
                } else {
                    K(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.d1))
                    M(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.d1))
                }
                val titleBarStyle = style.titleBarStyle
                if (com.luck.picture.lib.utils.t.c(titleBarStyle.q())) {
                    Q(titleBarStyle.q())
                } else {
                    Q(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.l1))
                }
            } else {
                K(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.d1))
                M(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.d1))
                Q(ContextCompat.getColor(BaseUtils.getContext(), com.luck.picture.lib.R.color.l1))
            }
        }
    }

    /** 支持的图片格式 */
    fun getSupportedImageFormats(): Array<String> {
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
    }

    /** 获取沙盒路径 */
    fun getSandboxPath(): String {
        // getExternalFilesDir can return null when external storage is unavailable, and the !!
        // turns that into an exception.
        val externalFilesDir = BaseUtils.getContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        // Calling this creates the Sandbox directory as a side effect. The mkdirs result is not
        // checked.
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The returned path always ends with a separator.
        return customFile.absolutePath + File.separator
    }

    /** 获取沙盒目录路径 */
    fun getSandboxDirPath(): String {
        // This has the same body as getSandboxPath and returns the same directory.
        val externalFilesDir = BaseUtils.getContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /** 移除提示视图 */
    private fun removeExplainView(container: ViewGroup) {
        val existingView = container.findViewWithTag<View>("TAG_EXPLAIN_VIEW")
        container.removeView(existingView)
    }

    /** 添加权限申请说明视图 */
    private fun addPermissionExplainView(
        isCamera: Boolean,
        fragmentContainer: ViewGroup,
        permissionArray: Array<out String?>
    ) {
        val paddingDp = com.luck.picture.lib.utils.e.a(fragmentContainer.context, 10f)
        val verticalPadding = com.luck.picture.lib.utils.e.a(fragmentContainer.context, 15f)

        val explainView = MediumBoldTextView(fragmentContainer.context).apply {
            // removeExplainView finds this view by the same tag string, so the two literals must
            // stay equal.
            this.tag = "TAG_EXPLAIN_VIEW"
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setPadding(paddingDp, verticalPadding, paddingDp, verticalPadding)
        }

        // 生成权限说明文案
        val headText: String
        val footText: String
        when {
            // Only permissionArray[0] decides the text, so the array must hold at least one
            // element. Any permission that is neither camera nor RECORD_AUDIO gets the storage
            // text.
            TextUtils.equals(permissionArray[0], com.luck.picture.lib.permissions.b.h[0]) -> {
                headText = "相机权限使用说明"
                footText = "$headText\n用户app用于拍照/录视频"
            }
            TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO") -> {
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

        val headTextLength = headText.length
        // footText always starts with headText, so the spans over 0 until headText.length enlarge
        // and colour just the heading line. For example, "相机权限使用说明" is 8 characters, so the span
        // covers 0 to 8.
        val spannableString = SpannableStringBuilder(footText).apply {
            setSpan(
                AbsoluteSizeSpan(com.luck.picture.lib.utils.e.a(fragmentContainer.context, 16f)),
                0,
                headTextLength,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // As an ARGB int, -0xcccccd is 0xFF333333: opaque #333333, the same colour as the body
            // text.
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
            layoutParams.topMargin = com.luck.picture.lib.utils.e.k(fragmentContainer.context)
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
        // The same style instance feeds both the selector and buildCropOptions, so crop colours
        // follow the selector's status bar.
        val pictureStyle = buildPictureStyle()

        p.d(activity)
            .i(com.luck.picture.lib.config.i.c())
            .e1(pictureStyle)
            .p0(ImageEngineFactory.getImageEngine())
            .c0(CompressEngine())
            .U0(MediaUriResolver())
            .Y(CameraLauncher())
            .X0(MediaLimitInterceptor())
            .i0(CropEngine(getSandboxDirPath(), buildCropOptions(pictureStyle)))
            .H0(PermissionResultHandler())
            .J0(PreviewLauncher())
            .G0(PermissionDeniedHandler())
            .F(true)
            .f0 { context ->
                        createLoadingDialog(context)
                    }
            .r0(PreviewLayoutProvider())
            .d1(if (type == 1) 1 else 2)
            .n(true)
            .m(isAllowCamera)
            .q(true)
            .I(true)
            .L(true)
            .J(true)
            .v(true)
            .l(true)
            .v0(type)
            .s(true)
            .c1(localMedia)
            .e(SelectionResultCallback(onSuccess))
    }

    /** 创建Loading弹窗 */
    private fun createLoadingDialog(context: Context): Dialog {
        // Every loading dialog built for the selector comes from here.
        return LoadingDialog(context)
    }

    class MediaLimitInterceptor : F {

        override fun a(
            context: Context?,
            media: LocalMedia?,
            config: com.luck.picture.lib.config.k,
            eventType: Int
        ): Boolean {
            // Returning true marks the event as handled after the toast. Any other event code
            // returns false.
            return when (eventType) {
                5 -> {
                    // The minimums shown come from config.l, config.n and config.o, not from
                    // constants here.
                    u.c(context, "图片最少不能低于${config.l}张")
                    true
                }
                7 -> {
                    u.c(context, "视频最少不能低于${config.n}个")
                    true
                }
                12 -> {
                    u.c(context, "音频最少不能低于${config.o}个")
                    true
                }
                else -> false
            }
        }
    }

    class PreviewLayoutProvider : com.luck.picture.lib.interfaces.j {
        override fun a(context: Context?, style: Int): Int {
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
    class CameraLauncher : com.luck.picture.lib.interfaces.e {
        override fun a(
            fragment: Fragment,
            config: Int,
            requestCode: Int
        ) {
            val buildIntent = com.luck.lib.camerax.f.g().apply {
                c(true)
                l(config)
                x(25)
                // 3 * 1024 * 1024 = 3,145,728.
                w(3 * 1024 * 1024)
                d(true)
                e(true)
                f(true)
                // Camera output goes to the same Sandbox directory that crop output uses.
                r(getSandboxPath())
                s(CameraPermissionHandler())
                t(CameraViewListener())
                q(CameraImageLoader())
            }
            buildIntent.z(fragment.requireActivity(), fragment, requestCode)
        }

        class CameraImageLoader : com.luck.lib.camerax.b {
            /**
             * Camera images are loaded with Glide at their natural size, with no override.
             */
            override fun a(context: Context, url: String?, imageView: ImageView) {
                Glide.E(context).j(url).t1(imageView)
            }
        }
    }

    class CameraViewListener : com.luck.lib.camerax.listener.i {
        override fun a(container: ViewGroup) {
            removeExplainView(container)
        }

        override fun b(context: Context?, container: ViewGroup, permission: String?) {
            // The single permission is wrapped in an array because addPermissionExplainView reads
            // only element 0.
            addPermissionExplainView(true, container, arrayOf(permission))
        }
    }

    class CameraPermissionHandler : com.luck.lib.camerax.listener.h {
        override fun a(
            context: Context?,
            permission: String?,
            requestCode: Int
        ) {
            // Any permission other than RECORD_AUDIO gets the camera message.
            val isRecordAudio = TextUtils.equals(permission, "android.permission.RECORD_AUDIO")
            val content = if (isRecordAudio) {
                "缺少麦克风权限\n可能会导致录视频无法采集声音"
            } else {
                "缺少相机权限\n可能会导致不能使用摄像头功能"
            }
            com.luck.picture.lib.dialog.d.a(context, content).also { dialog ->
                dialog.b("去设置")
                dialog.c(-0x828201)
                dialog.e(-0xcccccd)
                dialog.g(CameraPermissionSettingsClickListener(context, requestCode, dialog))
                dialog.show()
            }
        }

        class CameraPermissionSettingsClickListener(
            private val context: Context?,
            private val requestCode: Int,
            private val dialog: com.luck.picture.lib.dialog.d
        ) : com.luck.picture.lib.dialog.d.a {
            override fun onClick(v: View?) {
                com.luck.lib.camerax.permissions.c.a(
                    context as Activity?,
                    requestCode
                )
                // The dialog is dismissed only after the permission helper call returns.
                dialog.dismiss()
            }
        }
    }

    class CropEngine(
        private val outputPath: String?,
        private val options: UCrop.Options
    ) : com.luck.picture.lib.interfaces.m {
        override fun a(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia.n()
            // The source path may already be a URI string; only a plain path is wrapped with
            // Uri.fromFile.
            val inputUri = if (PictureMimeType.d(currentCropPath)) {
                Uri.parse(currentCropPath)
            } else {
                Uri.fromFile(File(currentCropPath))
            }
            val destinationUri = Uri.fromFile(
                File(
                    outputPath,
                    com.luck.picture.lib.utils.d.e("CROP_") + ".jpeg"
                )
            )
            val uCrop = UCrop.k(inputUri, destinationUri)

            // 设置UCrop选项
            options.A(false)
            uCrop.v(options)

            // 设置图片加载器并启动
            uCrop.m(CropImageLoader())
            uCrop.r(fragment.requireActivity(), fragment, requestCode)
        }

        class CropImageLoader : com.yalantis.ucrop.f {
            override fun a(
                context: Context,
                url: String?,
                imageView: ImageView
            ) {
                // Loading stops here when the context fails the validity check.
                if (!ImageLoaderUtils.assertValidRequest(context)) return
                // The preview is requested at 180x180 pixels.
                Glide.E(context).j(url).A0(180, 180).t1(imageView)
            }

            override fun b(
                context: Context,
                url: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                callback: com.yalantis.ucrop.f.a<Bitmap>?
            ) {
                // The bitmap is capped at the maxWidth and maxHeight that UCrop requests.
                Glide.E(context).m().f(url).A0(maxWidth, maxHeight).q1(
                    CropBitmapTarget(callback)
                )
            }

            class CropBitmapTarget(private val callback: com.yalantis.ucrop.f.a<Bitmap>?) :
                com.bumptech.glide.request.target.e<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback?.a(resource)
                }

                /**
                 * When Glide clears the target, the callback receives null, so it must accept a
                 * missing bitmap.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {
                    callback?.a(null)
                }
            }
        }
    }

    class SelectionResultCallback(private val onSuccess: (List<LocalMedia>) -> Unit) : C<LocalMedia> {
        override fun a(localMedia: ArrayList<LocalMedia>?) {
            // A null result is reported as an empty list, so onSuccess always gets a non-null
            // list.
            onSuccess(localMedia ?: emptyList())
        }

        /**
         * Cancelling does nothing, so onSuccess is never called when the user backs out.
         */
        override fun onCancel() {}
    }

    class CompressEngine : com.luck.picture.lib.engine.b {
        override fun a(
            context: Context?,
            source: ArrayList<Uri>?,
            call: com.luck.picture.lib.interfaces.l?
        ) {
            // Each source Uri passes through shouldCompress, and the output is named by
            // CompressRenameRule.
            top.zibin.luban.g.o(context)
                .y(source)
                .p(100)
                .E(CompressRenameRule())
                .l { path -> shouldCompress(path) }
                .C(CompressListener(call))
                .r()
        }

        /** 决定压缩 */
        companion object {
            private fun shouldCompress(path: String?): Boolean {
                // Paths that pass r and fail i are always compressed. Every other path is
                // compressed unless q matches it.
                return if (PictureMimeType.r(path) && !PictureMimeType.i(path)) {
                    true
                } else {
                    !PictureMimeType.q(path)
                }
            }
        }

        class CompressListener(private val call: com.luck.picture.lib.interfaces.l?) : j {
            override fun onStart() {}
            override fun a(srcPath: String?, file: File) {
                call?.a(srcPath, file.absolutePath)
            }
            override fun b(srcPath: String?, e: Throwable?) {
                // On failure the source path is still reported, with null as the output path, so
                // the caller gets one answer per file either way.
                call?.a(srcPath, null)
            }
        }

        /** 目标压缩文件命名规则 */
        class CompressRenameRule : k {
            override fun a(filePath: String): String {
                // The suffix keeps the dot, so "a/photo.png" gives ".png". A path with no dot
                // falls back to ".jpg".
                val suffix = filePath.lastIndexOf(".").takeIf { it != -1 }?.let { filePath.substring(it) } ?: ".jpg"
                return com.luck.picture.lib.utils.d.e("CMP_") + suffix
            }
        }
    }

    /** 权限申请说明 */
    class PermissionResultHandler : o {
        override fun a(fragment: Fragment) {
            // Unlike b, this casts the root view without first checking that it is a ViewGroup.
            removeExplainView(fragment.requireView() as ViewGroup)
        }

        override fun b(fragment: Fragment, permissionArray: Array<String>) {
            val view = fragment.requireView()
            // When the root view is not a ViewGroup, no explanation is shown.
            if (view is ViewGroup) {
                addPermissionExplainView(false, view, permissionArray)
            }
        }
    }

    /** 权限申请不授予 */
    class PermissionDeniedHandler : n {
        override fun a(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            onSuccess: com.luck.picture.lib.interfaces.d<Boolean>?
        ) {
            val content = when {
                TextUtils.equals(permissionArray[0], com.luck.picture.lib.permissions.b.h[0]) -> {
                    "缺少相机权限\n可能会导致不能使用摄像头功能"
                }
                TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO") -> {
                    "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
                }
                else -> {
                    "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
                }
            }
            com.luck.picture.lib.dialog.d.a(fragment.context, content).also { dialog ->
                dialog.b("去设置")
                dialog.c(-0x828201)
                dialog.e(-0xcccccd)
                dialog.g(PermissionSettingsClickListener(fragment, requestCode, dialog))
                dialog.show()
            }
        }

        class PermissionSettingsClickListener(
            private val fragment: Fragment,
            private val requestCode: Int,
            private val dialog: com.luck.picture.lib.dialog.d
        ) : com.luck.picture.lib.dialog.d.a {
            override fun onClick(v: View?) {
                // The request code is passed on unchanged from the denial callback, so the result
                // arrives under the original request.
                com.luck.picture.lib.permissions.d.b(fragment, requestCode)
                dialog.dismiss()
            }
        }
    }

    /** 预览监听 */
    class PreviewLauncher : r {
        override fun a(
            context: Context?,
            currentBucketId: Int,
            displayType: Int,
            giveExtra: Int,
            existingTotal: Long,
            pageNum: String?,
            pageSize: Boolean,
            data: ArrayList<LocalMedia?>?,
            isLoadingCover: Boolean
        ) {
            val previewFragment = CustomPreviewFragment.j3()
            // The arguments are passed in b3's order, not in the order a receives them;
            // isLoadingCover goes first.
            previewFragment.b3(
                isLoadingCover,
                pageNum,
                pageSize,
                currentBucketId,
                displayType,
                giveExtra,
                existingTotal,
                data
            )
            // The context must be a FragmentActivity, because it is cast before the fragment is
            // added.
            com.luck.picture.lib.basic.a.a(
                context as FragmentActivity?,
                PictureSelectorPreviewFragment.S,
                previewFragment
            )
        }
    }

    class MediaUriResolver : com.luck.picture.lib.engine.j {
        override fun a(
            context: Context?,
            pathOrUri: String?,
            requestedFormat: String?,
            result: com.luck.picture.lib.interfaces.l?
        ) {
            // The original pathOrUri is reported alongside the converted value, so the caller can
            // match each result to its input.
            result?.a(pathOrUri, com.luck.picture.lib.utils.n.a(context, pathOrUri, requestedFormat))
        }
    }
}
