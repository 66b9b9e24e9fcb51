/*
 * Shows the user agreement screen: the title is set and the back button finishes the activity, the
 * text comes from a bundled asset read whole, and system bar insets become padding so content
 * stays visible when drawn edge to edge.
 */
package vallelio.app.cone.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.title.text = "用户协议"
        binding.title.back.setOnClickListener {
            finish()
        }

        val assetManager = this.assets
        // The whole file is read on the calling thread, and if the asset is missing, open throws
        // an IOException that is not caught here.
        val inputStream = assetManager.open("user_agreement.txt")
        val content = inputStream.bufferedReader().readText()
        binding.tvContent.text = content

        // The insets are returned unconsumed after being applied as padding on the view with id
        // a2.
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(R.id.a2)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
