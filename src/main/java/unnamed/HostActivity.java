package unnamed;

/**
 * The activity base under the name that casts and parameters use.
 */
public class HostActivity extends sl {
    public LoaderManager getLoaders() {
        return getSupportLoaderManager();
    }
}
