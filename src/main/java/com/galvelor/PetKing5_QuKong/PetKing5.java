/*
 * Hosts the game as an Android activity that runs an XConnection MIDlet and connects it to the
 * mobile billing SDK. onCreate attaches the MIDlet, then ChinaMobile_init configures the Purchase
 * singleton with an IAPListener and creates MM_Handler. Each message posted to MM_Handler picks a
 * pay code and places an order. One lazily built progress dialog shows while a request runs, and
 * IAPListener callbacks close it.
 */
package com.galvelor.PetKing5_QuKong;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evvaRex.IAPHandler;
import com.evvaRex.IAPListener;

import javax.microedition.lcdui.CwaActivity;

import main.GameRun;
import main.SMSSender;
import main.XConnection;

import mm.purchasesdk.Purchase;

public class PetKing5 extends CwaActivity 
{
   /**
    * Set in the constructor, so it refers to the most recently constructed activity; getContext
    * and the order handler read it.
    */
   public static PetKing5 PetKing5_Activity;
   public static Intent intent = null;  
   XConnection  instance;
   public ProgressDialog mProgressDialog;

   /*--------------------CHINAMOBILE_MM objects----------------------------*/
	public IAPListener listener;
	public static Purchase purchase;
	public static Handler MM_Handler;
   //APPID
	private static final String APPID = "YOUR_APPID";
	//APPKEY
	private static final String APPKEY = "YOUR_APPKEY";
    //JIFEI
	private static String JIFEI = "";
	
	 AlertDialog ad;
   
	   public PetKing5()
	   {
		   PetKing5_Activity = this;
	   }
	   
	   public Context getContext(){
			return PetKing5_Activity;
		}
	
	/*--------------------------ChinaMobile_Initial----------------------------------*/
	public void ChinaMobile_init(){
		IAPHandler iapHandler = new IAPHandler(this);		
		listener = new IAPListener(this, iapHandler);
		purchase = Purchase.getInstance();
		// Any setup exception is only printed, so the handler and dialog are still created even if
		// init fails.
		try {
			// 初始化应用信息
			purchase.setAppInfo(APPID, APPKEY);	
			// 设置超时时间
			purchase.setTimeout(10 * 1000, 10 * 1000);
			// 初始化
			purchase.init(this, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    chinaMobile_mm();
	    showProgressDialog();
	}
	
	public void chinaMobile_mm(){
		 // A Handler made this way binds to the calling thread's looper, the UI thread when
		 // reached from onCreate, so the order call and dialog run there.
		 MM_Handler = new Handler(){
				@Override
				public void handleMessage(Message msg) {	
					Log.e("计费点编号====","msg.what=="+msg.what);
		          // msg.what selects the pay code, for example 7 sets YOUR_PAYCODE_06; an unlisted
		          // value leaves static JIFEI unchanged, so the previous code (initially empty) is
		          // ordered again.
		          switch(msg.what)
		          {
		          default:
		            break;
		          case 0:
		          	         JIFEI = "YOUR_PAYCODE_01";
		          	  break;
		          case 7:
		        	        JIFEI = "YOUR_PAYCODE_06";
		          	 break;
		          case 4:
		         	        JIFEI = "YOUR_PAYCODE_03";
		            break;
		          case 5:
		          	        JIFEI = "YOUR_PAYCODE_04";
		            break;
		          case 6:
		          	        JIFEI = "YOUR_PAYCODE_05";
		            break;
		          case 3:
		         	 	    JIFEI = "YOUR_PAYCODE_02";
		              break;
		          }
			    //提交订单信息   
		         purchase.order(PetKing5_Activity.getContext(), JIFEI, listener);
		         showProgressDialog();
				}
			};
	}
	

	private void showProgressDialog() {
		// The dialog is built once and reused; the isShowing check stops repeated calls from
		// showing it twice.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候...");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public ProgressDialog getProgressDialog() {
		return mProgressDialog;
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Both branches set zhifu, marking a finished payment, while zhifu_chenggong records whether
	 * it succeeded.
	 */
	public void zhifu(boolean is) {
		if (is) {
			GameRun.zhifu = true;
			GameRun.zhifu_chenggong = true;
		} else {
			GameRun.zhifu = true;
			GameRun.zhifu_chenggong = false;
		}
	}
	
	
   @Override
   public void onCreate(Bundle savedInstanceState) {

	  // Full-window mode is requested before super.onCreate, and the MIDlet is attached before the
	  // content view is set.
	  setFullWindow( true );
      super.onCreate(savedInstanceState);
      
	  instance   = new XConnection();
	  setMIDlet( instance );        	
      setContentView();
      //initial the ChinaMobile_MM
      this.ChinaMobile_init();
     
   }
 
   @Override
   protected void onDestroy() {
	   super.onDestroy();
   }

    
   @Override
   protected void onPause() {	   
	   super.onPause();
   }
   @Override
   protected void onResume() {
	   
	   // A send state of 2 is reset to -1 before the activity resumes.
	   if(SMSSender.getInstance().getSendSms() ==2){
		   SMSSender.getInstance().setSendSms(-1);
	   }

	   super.onResume();
   }
   
}
