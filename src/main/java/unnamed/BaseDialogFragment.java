package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Collections;

/**
 * The app's dialog base over the support DialogFragment: an injector of its own whose parent is its
 * host's, hooks called once it resolves keys, and the short names its dialogs call and override.
 */
public class BaseDialogFragment extends DialogFragment implements InjectorProvider {
  protected final Injector injector = new Injector();
  protected final Injector binder = injector;
  protected final Injector R = injector;
  /** The injector of the host: the parent fragment, else the activity. */
  protected Injector parentBinder;
  /** The context the dialog is attached to. */
  protected Context context;
  protected Context hostContext;
  protected Context Q;
  protected Context element;
  /** The arguments, read in onCreate. */
  protected Bundle arguments;
  protected Bundle h;

  @Override
  public Injector getInjector() {
    return injector;
  }

  public Injector getRegistry() {
    return injector;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    this.hostContext = context;
    this.Q = context;
    this.element = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    arguments = getArguments();
    h = arguments;
    parentBinder = BaseFragment.parentInjector(this);
    injector.attach(getActivity(), parentBinder, Collections.<BinderModule>emptyList());
    onAttachBinder(savedInstanceState);
    onAttachRegistry(savedInstanceState);
    onAttachDialogBinder(savedInstanceState);
    j(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  /** Called in onCreate once the injector resolves keys. */
  protected void onAttachBinder(Bundle savedInstanceState) {
  }

  protected void onAttachRegistry(Bundle savedInstanceState) {
  }

  protected void onAttachDialogBinder(Bundle savedInstanceState) {
  }

  protected void j(Bundle savedInstanceState) {
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return c(savedInstanceState);
  }

  /** onCreateDialog */
  public Dialog c(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onStart() {
    f();
  }

  /** onStart: shows the dialog. */
  public void f() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    v();
  }

  @Override
  public void onPause() {
    w();
    super.onPause();
  }

  /** Called when the dialog resumes. */
  public void v() {
  }

  /** Called when the dialog pauses. */
  public void w() {
  }

  /** getDialog */
  public Dialog c() {
    return getDialog();
  }

  /** setArguments */
  public void f(Bundle arguments) {
    setArguments(arguments);
  }

  /** getContext */
  public Context i() {
    return getContext();
  }

  /** getActivity */
  public HostActivity j() {
    return (HostActivity) getActivity();
  }

  /** getResources */
  public Resources k() {
    return getResources();
  }

  /** getString */
  public String a(int resId) {
    return getString(resId);
  }

  /** show */
  public void a(bw manager, String tag) {
    show(manager.manager, tag);
  }
}
