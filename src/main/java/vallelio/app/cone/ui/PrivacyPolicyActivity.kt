/*
 * Shows the privacy policy screen: a title bar whose back button finishes the activity, body text
 * read in full from a bundled asset, and padding that keeps content clear of the system bars while
 * drawing edge to edge.
 */
package vallelio.app.cone.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.title.text = "隐私协议"

        binding.title.back.setOnClickListener {
            finish()
        }

        // If the asset is missing, open throws an IOException, which nothing here catches.
        val inputStream = assets.open("privacy_policy.txt")
        val content = inputStream.bufferedReader().readText()
        binding.tvContent.text = content

        // The system bar insets become padding on the view with id a2, so the text never sits
        // under the status or navigation bars, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(R.id.a2)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
