package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * The app's activity base over the support library's AppCompatActivity, with the short names its
 * activities call.
 */
public class sl extends AppCompatActivity {
    /** The support fragment manager. */
    public bw f() {
        return new bw(getSupportFragmentManager());
    }

    /** The support loader manager. */
    public cw g() {
        return getSupportLoaderManager();
    }

    /** The support action bar, or null when the theme has none. */
    public ActionBar h() {
        return getSupportActionBar();
    }

    @Override
    public LoaderManager getSupportLoaderManager() {
        return new LoaderManager(super.getSupportLoaderManager());
    }
}
