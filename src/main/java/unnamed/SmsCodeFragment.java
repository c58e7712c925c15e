package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Fragment for receiving and verifying an SMS code.
 */
public final class SmsCodeFragment extends BaseFragment
        implements SmsCodeListener {
  private static final UiEvent submitEvent =
      new UiEvent(EventTypes.CODE_SUBMIT);
  private static final UiEvent screenEvent =
      new UiEvent(EventTypes.CODE_SCREEN);

  ConvoEventSink taskManager;

  PhoneNumber phone;
  long requestId;
  VerificationTimeoutListener timeoutListener;

  private Runnable timeoutRunnable;
  private SmsReceiver smsReceiver;
  private boolean resumeReceiver;
  private boolean resumeTimeout;
  TextView titleView;
  TextView changeNumberView;
  private TextView descriptionView;
  ProgressBar progressBar;
  TextView resendView;
  EditText codeInput;
  TextView submitButton;

  public SmsCodeFragment() {
    new ScreenLogger(screenEvent).attach(binder);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    taskManager = binder.get(ConvoEventSink.class)
    .addCallback("FinishVerificationTask",
        new FinishVerificationCallback(this))
    .addCallback("StartVerificationTask",
        new StartTaskCallback(this))
    .addCallback("UpdateAppR10yTask",
        new ReachabilityResultCallback(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_account_sms_code, container, false);
    titleView = (TextView) view.findViewById(R.id.text_title);
    changeNumberView = (TextView) view.findViewById(R.id.edit_phone);
    descriptionView = (TextView) view.findViewById(R.id.text_instruction);
    progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    resendView = (TextView) view.findViewById(R.id.text_resend_code);
    codeInput = (EditText) view.findViewById(R.id.code);
    submitButton = (TextView) view.findViewById(R.id.button_enter);

    // Set spannable description text for the retry link
    final String retryLink = getString(R.string.text_retry_link);
    final String descriptionText = String.format(getString(R.string.text_send_sms_instruction),
        PhoneNumberUtil.getInstance().format(phone, PhoneNumberFormat.INTERNATIONAL), retryLink);
    final SpannableString description = new SpannableString(descriptionText);
    applySpan(description, retryLink, descriptionText, new RetryVerificationSpan(this));
    descriptionView.setText(description);
    setLinkMovement(descriptionView, true);

    // Set spannable text for resend and modify links
    final String resendCodeLink = getString(R.string.text_resend_code_name);
    final String modifyLink = getString(R.string.action_modify_phone);
    final String resendText = String.format(getString(R.string.text_resend_code),
        resendCodeLink, modifyLink);
    final SpannableString resend = new SpannableString(resendText);
    applySpan(resend, resendCodeLink, resendText, new ResendCodeSpan(this));
    applySpan(resend, modifyLink, resendText, new EditNumberSpan(this));
    resendView.setText(resend);
    setLinkMovement(resendView, true);

    // initially disable the submit button because there isn't a code yet
    MainFragment.setEnabledWithAlpha(submitButton, false);
    codeInput.addTextChangedListener(
        new CodeTextWatcher(this));

    UiEventTagger.tag(submitButton, submitEvent);
    submitButton.setOnClickListener(
        new LoggingClickListener(new SubmitCodeClickListener(this)));

    resumeTimeout = false;
    startTimeout();
    return view;
  }

  /** Set this span on the substring within the text */
  private void applySpan(SpannableString spannable, String substring, String text, ClickableSpan span) {
    int linkStart = text.indexOf(substring);
    spannable.setSpan(span,
            linkStart, linkStart + substring.length(), 0);
  }

  /** Enable or disable movement for the text view */
  private void setLinkMovement(TextView view, boolean on) {
    view.setMovementMethod(on ? LinkMovementMethod.getInstance() : null);
  }

  /** Switch to spinner and start a timer for cancelling pending. */
  private void startTimeout() {
    showProgress(true);
    timeoutRunnable = new CodeTimeoutRunnable(this);
    Threads.postDelayed(timeoutRunnable, 12000L);
  }

  void showProgress(boolean showProgress) {
    progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    resendView.setVisibility(showProgress ? View.GONE : View.VISIBLE);
    setLinkMovement(resendView, !showProgress);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    registerSmsReceiver();
  }

  /** Create and register a new SMS message receiver */
  void registerSmsReceiver() {
    smsReceiver = new SmsReceiver(this);
    IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
    getContext().registerReceiver(smsReceiver, intentFilter,
        android.Manifest.permission.BROADCAST_SMS, null);
  }

  @Override
  public void onPause() {
    SoftInputUtil.setSoftInputVisible(
        getActivity(), getView(), false);
    super.onPause();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (resumeReceiver && smsReceiver == null) {
      registerSmsReceiver();
    }
    resumeReceiver = false;
    if (resumeTimeout) {
      resumeTimeout = false;
      startTimeout();
    }
  }

  @Override
  public void onStop() {
    // If the user leaves this screen, there is no use for a code
    // until another attempt, so unregister the receiver now.
    resumeReceiver = smsReceiver != null;
    resumeTimeout = progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    cancelPending();
    super.onStop();
  }

  /** Cancel the Runnable for timeouts and unregister the SMS receiver. */
  private void cancelPending() {
    if (timeoutRunnable != null) {
      Threads.getMainHandler().removeCallbacks(timeoutRunnable);
    }
    unregisterSmsReceiver();
  }

  /** Make sure resources are disposed. */
  void unregisterSmsReceiver() {
    if (smsReceiver != null) {
      getContext().unregisterReceiver(smsReceiver);
      smsReceiver = null;
    }
  }

  /** Start a verification finish attempt using the SMS code. */
  @Override
  public void onSmsCodeReceived(String smsCode) {
    // A code has arrived, so cancel the timeout and unregister
    cancelPending();
    submitCode(smsCode);
  }

  /** Submit the code to the server for verification. */
  void submitCode(String smsCode) {
    // Send the code to the server for verification
    int accountId = getAccountId();
    SharedPreferences prefs = getContext().getSharedPreferences(
        "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
        Context.MODE_PRIVATE);
    String methodIds = prefs.getString(
        WhosDownPreferences.userConsentEnumKey(accountId), null);
    FinishVerificationTask task = new FinishVerificationTask(accountId,
        requestId, smsCode, methodIds);
    taskManager.submit(task);
  }

  int getAccountId() {
    return binder.get(SettingsStore.class).getAccountId();
  }

  /** Handle the result of a resend request. */
  public void onStartResult(TaskResult result) {
    if (handleError(result))
      return;
    // A resent code belongs to the new verification request.
    requestId = result.getExtras().getLong("requestId");
    showToast(getString(R.string.resend_text_sent_hint));
    startTimeout();
  }

  /** Enable submit and show toast with error */
  boolean handleError(TaskResult result) {
    if (result == null || result.hasError()) {
      // Re-enable submit button because the request failed
      MainFragment.setEnabledWithAlpha(submitButton, true);
      if (result != null) {
        showToast(result.getMessage());
      }
      return true;
    }
    return false;
  }

  private void showToast(String message) {
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
  }
}
