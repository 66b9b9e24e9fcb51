/*
 * Stand-in for the old Android support library's AppCompatActivity (not served; grantor 2.5's
 * PermissionActivity extends it): AndroidX's under the old name.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
