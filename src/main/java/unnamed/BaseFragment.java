package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.Collections;

/**
 * The app's fragment base: an injector of its own, whose parent is the injector of the parent
 * fragment or else of the activity, and a lifecycle dispatcher that hands each fragment callback to
 * the observers that the fragment and its mixins add in their field initialisers.
 */
public class BaseFragment extends HostFragment implements InjectorProvider {
  protected final FragmentLifecycleDispatcher lifecycle = new FragmentLifecycleDispatcher();
  protected final Injector injector = new Injector();
  protected final Injector binder = injector;
  protected final Injector registry = injector;
  protected final Injector services = injector;
  protected final Injector fragmentBinder = injector;
  /** The context the fragment is attached to. */
  protected Context context;
  protected Context fragmentContext;

  @Override
  public Injector getInjector() {
    return injector;
  }

  public Injector getComponent() {
    return injector;
  }

  /** getString */
  public String a(int resId) {
    return getString(resId);
  }

  /** The injector of the fragment's parent fragment, or else of its activity. */
  static Injector parentInjector(Fragment fragment) {
    Fragment parent = fragment.getParentFragment();
    return parent instanceof InjectorProvider
        ? ((InjectorProvider) parent).getInjector()
        : Injector.of(fragment.getActivity());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    this.fragmentContext = context;
    lifecycle.attach(getActivity());
  }

  /**
   * Attaches the injector, tells the observers, runs the hooks, then replays the saved state to
   * the observers, before the subclass's own onCreate body runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    injector.attach(getActivity(), parentInjector(this),
        Collections.singletonList(ComponentModule.forFragment(this, lifecycle)));
    lifecycle.addCallback(new AttachBinderCallback(getActivity(), injector, savedInstanceState));
    onAttachBinder(savedInstanceState);
    onAttachRegistry(savedInstanceState);
    onBindServices(savedInstanceState);
    onInit(savedInstanceState);
    super.onCreate(savedInstanceState);
    lifecycle.restoreState(savedInstanceState);
    lifecycle.restore(savedInstanceState);
  }

  /** Called in onCreate once the injector resolves keys. */
  protected void onAttachBinder(Bundle savedInstanceState) {
  }

  protected void onAttachRegistry(Bundle savedInstanceState) {
  }

  protected void onBindServices(Bundle savedInstanceState) {
  }

  protected void onInit(Bundle savedInstanceState) {
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.viewCreated(view, savedInstanceState);
    onViewCreated(savedInstanceState);
  }

  protected void onViewCreated(Bundle savedInstanceState) {
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycle.dispatchStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycle.dispatchResume();
    // The sticky resumed slot: ResumedListener observers do resume work.
    lifecycle.dispatchResumed();
  }

  @Override
  public void onPause() {
    lifecycle.dispatchPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycle.dispatchStop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    lifecycle.viewDestroyed();
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycle.detach();
    super.onDetach();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    lifecycle.dispatchSaveState(outState);
    lifecycle.save(outState);
    onSaveState(outState);
  }

  /** Called when the fragment saves its state, after its observers. */
  protected void onSaveState(Bundle outState) {
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    lifecycle.setActive(isVisibleToUser);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    lifecycle.setActive(!hidden);
  }
}
