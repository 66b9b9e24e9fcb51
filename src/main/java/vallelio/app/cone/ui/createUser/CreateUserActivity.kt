/*
 * Screen for creating a user. Once its view is set up, it requests a captcha from
 * CheckCodeViewModel, shows the image in checkCodeImage and keeps the captcha id.
 */
package vallelio.app.cone.ui.createUser

import vallelio.app.cone.databinding.ActivityCreateUserBinding
import vallelio.app.cone.ui.CheckCodeViewModel
import vallelio.libs.base.BaseViewBindingActivity
import com.bumptech.glide.Glide

class CreateUserActivity: BaseViewBindingActivity<ActivityCreateUserBinding>() {
    val captchaViewModel: CheckCodeViewModel by lazy { viewModelProvider.get(CheckCodeViewModel::class.java) }
    /**
     * Null until the first captcha result arrives; each later emission overwrites it.
     */
    var captchaToken: String? = null
    override fun initData() {}

    override fun initView() {
        super.initView()
        captchaViewModel.fetchCaptcha().observe(this){
            Glide.with(this).asBitmap().load(it.img).into(binding.checkCodeImage)
            captchaToken = it.id
        }



    }


}
