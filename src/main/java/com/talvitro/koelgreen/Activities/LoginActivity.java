/*
 * Signs a customer in. When the screen is created it starts fetching a Firebase instance-id token
 * in the background and stores it. The submit button then checks that both fields are non-empty
 * and that the terms were accepted before it calls the login service. Acceptance is kept as the
 * stored string "isAgreed": until it reads "yes", submit opens the terms dialog, and that dialog's
 * Accept button stores it and continues the login. LoginAuthCall checks connectivity, and
 * LoginAuthApiCall posts the id, password and token, saves the returned user fields and opens
 * GeneratorDetailActivity for the allowed roles. LoginApiCall is a second, list-based login that
 * hands the returned list to the same screen.
 */
package com.talvitro.koelgreen.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.talvitro.koelgreen.Model.Login;
import com.talvitro.koelgreen.Model.LoginAuth;
import com.talvitro.koelgreen.R;
import com.talvitro.koelgreen.Retrofit.ApiUtil;
import com.talvitro.koelgreen.Utility.CommonUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views, token and utility are fields rather than locals because the click listener, the
 * dialog button and the Retrofit callbacks all read them after onCreate has returned.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Log tag used by both network-failure paths and by the size log of the list-based login.
     */
    private static final String TAG = "LoginActivity";
    private EditText etCustomerId,etPassword;
    /**
     * Push token. Only the success listener in onCreate writes it, so it stays null until that
     * task completes. The login request sends whatever value it holds at the moment submit leads
     * to the call.
     */
    String mToken;
    ArrayList<Login> postList= new ArrayList<>();
    /**
     * Created in onCreate with this activity as its context. The login callback writes the saved
     * user fields through this instance, while the token, agreement and alert calls go through the
     * class directly.
     */
    CommonUtility commonUtility;
    /**
     * Read inside the login response callback, not at click time. Its state when the server
     * answers decides whether the password is saved.
     */
    CheckBox chkRemember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Created before any listener is attached, so it already exists by the time a login
        // response can write through it.
        commonUtility = new CommonUtility(this);
        chkRemember = findViewById(R.id.chkRemember);
        etCustomerId=findViewById(R.id.etCustomerId);
        // The password field is the view with id etName in activity_login, so that id must stay
        // the password input.
        etPassword=findViewById(R.id.etName);

        // This listener is scoped to the activity, so Play services removes it when the activity
        // stops. A token that arrives after that is not stored by this instance, and mToken keeps
        // its previous value.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this,
                new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // The token is kept in the field for the next login request and also
                        // stored through CommonUtility under the key "token".
                        mToken = instanceIdResult.getToken();
                        CommonUtility.setStr("token", mToken);
                    }
                });

        // Checks run in order and stop at the first empty field. A blank or spaces-only customer
        // id gets focus and an error, and the password is checked only once the id has text. The
        // trim applies only to this emptiness test; the values sent later are the raw field text.
        findViewById(R.id.btnSubmit).setOnClickListener(view -> {
            if (TextUtils.isEmpty(etCustomerId.getText().toString().trim())) {
                etCustomerId.requestFocus();
                etCustomerId.setError("Please Enter Customer Id");
            } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                etPassword.requestFocus();
                etPassword.setError("Please Enter Password");
            } else {
                // Terms must be accepted once before logging in
                if(CommonUtility.getStr("isAgreed").equalsIgnoreCase("yes")){
                    LoginAuthCall();
                }
                else {
                    // The dialog's Accept button goes straight on to the login, so the user does
                    // not need to tap submit a second time after agreeing.
                    TermNConditionDialog();
                }
            }
        });
    }


    /**
     * Shows the terms in a plain AlertDialog with only an Accept button. Closing it any other way
     * stores nothing and starts no login, so the next submit shows the dialog again.
     */
    private void TermNConditionDialog() {

        // The builder is created and shown in one chain and no reference to the dialog is kept, so
        // nothing in this class can dismiss or update it later.
        new AlertDialog.Builder(this)
                .setTitle("Terms and Conditions")
                .setMessage("PLEASE READ THESE TERMS OF USE, CAREFULLY. BY USING THIS WEBSITE OR APP YOU INDICATE YOUR UNDERSTANDING AND ACCEPTANCE OF THESE TERMS. IF YOU DO NOT AGREE TO THESE TERMS YOU MAY NOT USE THIS APP.\n\n" +
                        "1.\tDEFINITIONS:\n\n" +
                        " “Hardware” means a device that may be connected to any machine, instrument or vehicle in connection with the Services.\n\n" +
                        "“User”, “You”, “Your” means any person who browses, views, accesses or uses the App, including employees, personnel or your service providers wherever applicable to avail the Services; \n\n" +
                        "“Use” or “Using” means to browse, access, view, copy, avail the Services, use or benefit from the use of the Hardware or otherwise gain benefit from using the Hardware, App;\n\n" +
                        "“We”, “Company”, “us” and “our” or “Acmeware” means Acmeware Solutions Inc, having its registered office at 100 Example Street, Sample City 000 000;\n\n" +
                        "“Website” or “App” means mobile or software application duly owned, operated and maintained by Company in the territory India / Worldwide and which are linked to these Terms of Use.\n\n" +
                        "2.\tINTRODUCTION:\n\n" +
                        "Welcome to our App. This App is owned and operated by Acmeware, if you (“You”) continue to browse and use this App, You are agreeing to comply with and be bound by these terms and conditions (“Terms of Use”), which together with our privacy policy (“Privacy Policy”) govern Acmeware's relationship with You. If you disagree with any part of these Terms of Use, You may not use this App in entirety. \n\n" +
                        "We reserve the right, at our sole discretion, to change or modify the Terms of Use at any time. The latest version of our Terms of Use will be made available on the webpage www.acmeware.example  and you undertake to revisit the webpage on a regular basis, as the latest version of the Terms of Use will be binding. You acknowledge and agree that the continued use of the Services after the Terms of Use have been modified shall constitute that you have accepted any and all modifications.\n\n" +
                        "3.\tSCOPE OF SERVICES:\n" +
                        "The “Services” shall include (a) all mobile application, (b) the Website and (c) services provided by Acmeware through the mobile application or the Website using Company’s software, data, reports, text, images, and content made available through any of the foregoing. By virtue of our Services, You would be able to access, manage, use, collect, store, share data received from the Hardware for your internal business use. \n" +
                        "Important notice: In order for the Services to function properly, the Hardware must be correctly installed in the vehicle. The Hardware must also have adequate network and data service in the location where it is used.\n" +
                        "You understand and agree that interruptions of the Services may occur as normal events. You further understand and agree that we have no control over third party networks you may access or be required to access in the course of using the Services, and therefore, delays and disruption of or by other network transmissions are completely beyond our control.\n\n" +
                        "You understand and agree that the services available on the Site and mobile apps are provided “as is” and that we assume no responsibility for the timeliness, deletion, miss-delivery or failure to store any user communications or personalization settings\n\n" +
                        "4.\tSERVICES DESCRIPTION\n\n" +
                        "The App grants you an option to obtain a monthly subscription or premium subscription from the date you access and accept these Terms of Use. The services to be provided by the Company shall be based on the subscription opted by you.  All content added, created, uploaded, submitted, distributed, or posted to or as a part of the Services (“User Content”), whether publicly posted or privately transmitted, is the sole responsibility of the person who originated such content. Acmeware uses reasonable security measures to protect the data we receive via the Hardware and Services. However, we cannot guarantee that third parties will never defeat our security measures. You acknowledge that you are using the Hardware and Services and sharing information (if any) is at your own risk.\n\n" +
                        "5.\tREGISTRATION AND ACCOUNT\n\n" +
                        "By registering for an Account through the App: You shall (a) only provide accurate and current information, (b) maintain the security of Your passwords and identification, (c) promptly update the email address listed in connection with Your user account (if applicable), and (d) be fully responsible for all the activities carried out through the Account. You must not set up an account on behalf of another individual or entity unless you are authorized by such person or entity to do so.\n\n" + "Termination: Acmeware reserves the right to modify or discontinue your account at any time for any breach of the obligations under this Terms of Use.\n\n" +
                        "6.\tFEES\n\n" +
                        "The services provided by Acmeware through the App, will be subject to payment of subscription fees, based on the subscription plan (monthly or premium) opted by You or any legal entity or company for You. Once the subscription plan is selected, the applicable subscriptions fees will be communicated to you or any legal entity or company who has opted such subscription, on Website or App. Such subscription fees shall be paid in advance and shall be non-refundable. You agree that, for any modification to the functionality of the services including any enhancements to the services, we shall have the right to charge additional fees. \n" +
                        " \n" +
                        "7.\tLINKS TO THIRD PARTY SITES:\n" +
                        "The App may contain links to other websites owned and operated by third parties who are not related to the Website (“Linked Websites”). The Linked Websites are not under the control of Acmeware and Acmeware is not responsible for the content of any Linked Websites or any hyperlink contained in a Linked Website and makes no representation or warranty with respect to the content of any such third party sites.\n\n" +
                        "Acmeware provides these links to you as a convenience only and the inclusion of any link does not imply any endorsement of the Linked Website by Acmeware. Your link to any such Linked Website is entirely at your own risk. Acmeware is not a party to any transaction between you and a Linked Website. Your use of a Linked Website is subject to the terms and conditions of that site.\n\n" +
                        "The App may also contain third party advertisements, if any. The display of such advertisements does not in any way imply an endorsement or recommendation by of the relevant advertiser, its products or services. You are referred to the relevant advertiser for all information regarding the advertisement and its products and/or services. Acmeware accepts no responsibility for any interaction between you and the relevant third party and is released from any liability arising out of or in any way connected with such interaction.\n\n" +
                        "8.\tOwnership  \n\n" +
                        "You acknowledge that the App contains proprietary material of Acmeware which is protected by copyright and other laws respecting proprietary rights. Acmeware retains all rights in the material and media, including (without limitation) all copyright and other proprietary rights worldwide in all media. Any routine and/or systematic redistribution of any portion of the products licensed herein is expressly prohibited. You may not and may not permit others to: reproduce, publish, distribute, sell, or otherwise access or use any material retrieved from or contained in or on the App in any manner whatsoever that may infringe any copyright or proprietary interest of Acmeware. You also agree not to distribute, rent, sublicense, lease, transfer or assign the information or these Terms of Use; decompile, disassemble, or otherwise reverse-engineer the App or information contained in the App.\n" +
                        "During the tenure of these Terms of Use or thereafter, you shall not register or apply for registration directly or indirectly any intellectual property or any intellectual property right similar to Acmeware’ s intellectual property rights.\n" +
                        "Subject to these Terms of Use, the ownership of any content shared by you as a user shall remain with you and you shall be solely responsible for any claims that may arise from the use of such content.\n\n" +
                        "9.\tPROHIBITED CONDUCT\n\n" +
                        "You agree not to engage in any of the following activities:\n\n" +
                        "Violating laws and rights  You may not (a) use the App for any illegal purpose or in violation of any local, state, national, or international laws, (b) violate or encourage others to violate any right of or obligation to a third party, including but not limited to, by infringing, misappropriating, or violating intellectual property, confidentiality, or privacy rights.\n" +
                        "Solicitation You may not use the App or any information provided through the App for the transmission of advertising or promotional materials, including junk mail, spam, chain letters, or any other form of unsolicited or unwelcome solicitation.\n\n" +
                        "Disruption You may not use the App in any manner that could disable, overburden, damage, or impair the App, or interfere with any other party’s use and enjoyment of the App; including by (a) uploading or otherwise disseminating any virus, adware, spyware, worm or other malicious code, or (b) interfering with or disrupting any network, equipment, or server connected to or used to provide any of the Services on the App, or violating any regulation, policy, or procedure of any network, equipment, or server.\n\n" +
                        "Harming others You may not share or transmit any content that is harmful, offensive, obscene, abusive, invasive of privacy, defamatory, hateful or otherwise discriminatory, false or misleading, or incites an illegal act;\n\n" +
                        "You may not intimidate or harass another through the Apps.\n\n" +
                        "Impersonation or unauthorized access: You may not impersonate another person or entity, or misrepresent your affiliation with a person or entity when using the App; You may not use or attempt to use another’s account or personal information; and You may not attempt to gain unauthorized access to the App, or the computer systems or networks connected to the App, through hacking password mining or any other means. \n\n" +
                        "10.\tSUPPORT\n" +
                        "The Company shall use commercially reasonable endeavours to make the Services available during the normal working hours, except for any unscheduled downtime or maintenance required to be performed during normal business hours as a result of internet outage, power outage or any other unforeseeable event. The Company may amend the support services policy in its sole and absolute discretion from time to time. \n\n" +
                        "11.\tREPRESENTATIONS AND WARRANTIES\n" +
                        "You represent and warrant to Acmeware that: (a) you have full power and authority to enter into these Terms of Use; (b) you own all your User Content or have obtained all permissions, required to engage in your data collection using the Hardware, posting and other activities (and allow Acmeware to perform its obligations) in connection with the Hardware and Services without obtaining any further releases or consents; (c) your content and other activities in connection with the Services, and Acmeware’ exercise of all rights and license granted by you herein, do not and will not violate, infringe, or misappropriate any third party’s trademark, copyright, right of privacy or publicity, or other personal or proprietary right, nor does any content contain any matter that is unlawful, threatening, abusive, harassing, defamatory, deceptive, fraudulent, invasive of another’s privacy or tortious; and (d) you are eighteen (18) years of age or older.\n" +
                        "12.\tDISCLAIMER OF WARRANTIES\n\n" +
                        "You expressly acknowledge and agree that use of the app and the services is entirely at your own risk and that the app and the services therein are provided on an \"as is\" or \"as available\" basis, without any warranties of any kind. All express and implied warranties, including, without limitation, the warranties of merchantability, fitness for a particular purpose, and non-infringement of proprietary rights are expressly disclaimed to the fullest extent permitted by law. To the fullest extent permitted by law Acmeware, its officers, directors, employees, and agents disclaim all warranties, express or implied, in connection with the app the services and your use thereof. Acmeware makes no warranties or representations about the accuracy or completeness of the services or the app's content or the details and contents shared or the content of any third party websites linked to the app and assumes no liability or responsibility for any (i) errors, mistakes, or inaccuracies of content, (ii) personal injury or property damage, of any nature whatsoever, resulting from your access to and use of the app, (iii) any interruption or cessation of transmission to or from the app, (iv) any bugs, viruses, Trojan horses, or the like which may be transmitted to or through the app by any third party, and/or (v) any errors or omissions in any content or for any loss or damage of any kind incurred as a result of the use of any content posted, emailed, communicated, transmitted, or otherwise made available via the app or the services. \n\n" +
                        "13.\tLIMITATION OF LIABILITY\n\n" +
                        "In no event shall Acmeware, its officers, directors, employees, or agents, be liable for direct, indirect, incidental, special, consequential or exemplary damages (even if Acmeware has been advised of the possibility of such damages), resulting from any aspect of your use of the app or the service, including without limitation whether the damages arise from use or misuse of the app or the services, from inability to use the app or the services, or the interruption, suspension, modification, alteration, or termination of the app or the services. such limitation of liability shall also apply with respect to damages incurred by reason of other services or the products or rendered through or advertised in connection with the app or the services or any links on the app, as well as by reason of any information, opinions or advice received through or advertised in connection with the app or the services or any links on the app. These limitations shall apply to the fullest extent permitted by law. You specifically acknowledge and agree that Acmeware shall not be liable for details and contents or the defamatory, offensive, or illegal conduct of any user or third party and that the risk of harm or damage from the foregoing rests entirely with you. The app is controlled and offered by the Acmeware from its facilities in India. \n\n" +
                        "14.\tINDEMNIFICATION\n\n" +
                        "You shall defend, indemnify, and hold harmless Acmeware from all liabilities, claims, and expenses, including reasonable attorneys’ fees, that arise from or relate to your use or misuse of, or access to, the Hardware or Services, violation of these Terms of Use, or infringement by you, or any third party using your account or identity in the Services, of any intellectual property or other right of any person or entity. We reserve the right to assume the exclusive defence and control of any matter otherwise subject to indemnification by you, in which event you will assist and cooperate with us in asserting any available defences.\n\n" +
                        "15.\tTERMINATION\n" +
                        "If you wish to terminate this Agreement, You may immediately stop accessing or using the App. You understand that in such an event, Acmeware shall not be liable to refund any fees paid by you.\n" +
                        "Your right to access and use the App terminates automatically upon your material breach of any of the terms of these Terms of Use. \n" +
                        "Survival: The disclaimer of warranties, the limitation of liability, indemnity and the jurisdiction and applicable law provisions will survive any termination.\n" +
                        "16.\tMISCELLANEOUS TERMS\n\n" +
                        "Choice of Law and Jurisdiction: These Terms of Use are governed by and construed according to the laws of India, the acceptance of the Terms of Use shall be deemed to have been given at Pune, Maharashtra, India and the courts in Pune will have exclusive jurisdiction to entertain any proceedings in any way relating to or concerning these Terms of Use or any rights, duties, obligations or liabilities arising there under to the exclusion of all other courts in India. \n\n" +
                        "Severability: If any part of these Terms of Use is held to be invalid or unenforceable by any law or regulation or final determination of a competent court or tribunal, that provision will be deemed severable and will not affect the validity and enforceability of the remaining provisions.\n\n" +
                        "Entire Agreement: These Terms of Use constitute the entire agreement between you and Acmeware relating to this subject matter and supersede any and all prior communications and/or agreements between you and Acmeware relating to this subject matter. \n")

                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Agreement is stored before the login attempt, so it persists even if the
                        // network check or the request then fails, and later submits skip the
                        // dialog.
                        CommonUtility.setStr("isAgreed", "yes");
                        // Reads the two fields at the moment Accept is tapped, which are the
                        // values that passed the emptiness checks in the click listener.
                        LoginAuthCall();
                    }})
                .show();

    }

    /**
     * Gate for the network call. With no connection, only an alert with the internet_message
     * string appears, and neither the progress dialog nor the request is started.
     */
    private void LoginAuthCall() {
        if (CommonUtility.isNetworkConnected(this)) {
            // The raw, untrimmed text is sent. For example, " C100 " passes the empty check, but
            // it reaches the server and the later username comparison with its spaces still
            // attached.
            LoginAuthApiCall(etCustomerId.getText().toString(), etPassword.getText().toString());
        } else {
            CommonUtility.AlertMessage(this, getResources().getString(R.string.internet_message));
        }
    }

    /**
     * Shows a progress dialog, then sends the id, password and current token asynchronously.
     * Retrofit on Android delivers these callbacks on the main thread, so they can touch views and
     * start activities directly. Each callback branch dismisses the progress dialog first, so it
     * never outlives the request.
     */
    private void LoginAuthApiCall(String CustId, String Password) {
        CommonUtility.ShowProgressDialog(LoginActivity.this);
        ApiUtil.getServiceClass().getLoginAuthResponse(CustId,Password,mToken).enqueue(new Callback<LoginAuth>() {
            @Override
            public void onResponse(Call<LoginAuth> call, Response<LoginAuth> response) {
                CommonUtility.DismissProgress();
                // isSuccessful is true only for HTTP 2xx codes. Any other status ends in the
                // generic try-again toast, and the body is not read.
                if (response.isSuccessful()) {
                    LoginAuth loginAuth = response.body();
                    // A 2xx response with an empty body shows "Try again", and nothing is saved.
                    if (loginAuth != null) {
                        // The typed id must equal the returned username ignoring case; for
                        // example, typed "c100" matches "C100". On a mismatch this stops with an
                        // alert and saves nothing, and the stored cust_id is always the server's
                        // spelling.
                        if (CustId.equalsIgnoreCase(loginAuth.getUsername())){
                            // Both branches save the server username as cust_id and the returned
                            // role id, and differ only in the password. The unchecked branch sets
                            // Password and isRemember to empty strings, which overwrites a
                            // password remembered by an earlier login.
                            if (chkRemember.isChecked()){
                                commonUtility.setStr("cust_id", loginAuth.getUsername());
                                commonUtility.setStr(CommonUtility.Role_id,loginAuth.getRole_id());
                                commonUtility.setStr("Password",Password);
                                commonUtility.setStr("isRemember","Yes");
                            }else {
                                commonUtility.setStr("cust_id", loginAuth.getUsername());
                                commonUtility.setStr(CommonUtility.Role_id, loginAuth.getRole_id());
                                commonUtility.setStr("Password", "");
                                commonUtility.setStr("isRemember", "");
                            }
                            // Only customer roles may use this app
                            if (loginAuth.getRole_id().equals("7")||loginAuth.getRole_id().equals("8")){
                                // Stored before startActivity, so the value is already present
                                // when GeneratorDetailActivity starts.
                                commonUtility.setStr("comingFrom","Login");
                                startActivity(new Intent(LoginActivity.this, GeneratorDetailActivity.class));
                                // finish removes the login screen from the back stack, so Back
                                // from the detail screen does not return here.
                                finish();
                            }else {
                                CommonUtility.AlertMessage(LoginActivity.this,"This application is only for customer");
                            }
                        }else {
                            CommonUtility.AlertMessage(LoginActivity.this, "Please Enter Correct Customer ID");
                        }
                     } else {
                        CommonUtility.AlertMessage(LoginActivity.this, "Try again");
                    }
                } else {
                    // Non-2xx statuses land here with only a toast, unlike the empty-body case,
                    // which shows a dialog.
                    CommonUtility.TryAgainToast(LoginActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LoginAuth> call, Throwable t) {

                // onFailure runs when no HTTP response arrived or the body could not be converted
                // to LoginAuth. The throwable's message is logged and then shown to the user
                // exactly as it is.
                CommonUtility.DismissProgress();
                Log.d(TAG, "Login Response : " + t.getMessage());
                CommonUtility.AlertMessage(LoginActivity.this, t.getMessage());
            }
        });
    }

    /**
     * A login that expects a list of Login records and passes the whole list to
     * GeneratorDetailActivity. Unlike LoginAuthApiCall, it sends no token, saves no fields, does
     * not check roles and does not finish this screen, so Back returns here.
     */
    private void LoginApiCall(String customerId, String password) {
        CommonUtility.ShowProgressDialog(LoginActivity.this);
        ApiUtil.getServiceClass().getLoginResponse(customerId,password).enqueue(new Callback<ArrayList<Login>>() {
            @Override
            public void onResponse(Call<ArrayList<Login>> call, Response<ArrayList<Login>> response) {
                CommonUtility.DismissProgress();
                if (response.isSuccessful()) {
                    ArrayList<Login> loginArrayList = response.body();
                     // Only an empty body counts as a wrong id. An empty list still opens the next
                     // screen, with size 0 logged.
                     if (loginArrayList != null) {
                         Log.d(TAG, "Login Response " + loginArrayList.size());
                         Intent i = new Intent(LoginActivity.this,GeneratorDetailActivity.class);
                         Bundle args = new Bundle();
                         // putParcelableArrayList requires Login to be Parcelable. The receiving
                         // screen has to read the list back from its extras under this same key,
                         // "mylist".
                         args.putParcelableArrayList("mylist", loginArrayList  );
                         i.putExtras(args);
                         startActivity(i);
                    } else {
                        CommonUtility.AlertMessage(LoginActivity.this, "Please Enter Correct Customer ID");
                    }
                } else {
                    // Non-2xx statuses get the same generic toast as in the token-based login.
                    CommonUtility.TryAgainToast(LoginActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Login>> call, Throwable t) {

                // Same failure handling as the token-based login: dismiss, log, then alert with
                // the throwable's message.
                CommonUtility.DismissProgress();
                Log.d(TAG, "Login Response : " + t.getMessage());
                CommonUtility.AlertMessage(LoginActivity.this, t.getMessage());
            }
        });
    }

}
