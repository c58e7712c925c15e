package unnamed;

/**
 * The activity base under the name that the plan conversation screen uses.
 */
public class BinderActivity extends BaseActivity {
}
