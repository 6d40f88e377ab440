/*
 * Forwards lifecycle events from a LifecycleOwner to a CartManager.CartObserver: ON_CREATE,
 * ON_RESUME and ON_DESTROY call the matching observer method, and every other event is ignored.
 */
package com.renrito.wmpwebmanager.cart;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CartManager_CartObserver_LifecycleAdapter implements GeneratedAdapter { 
  
  
   final  CartManager.CartObserver observer ; 
   
   
    CartManager_CartObserver_LifecycleAdapter(CartManager.CartObserver observer){ 
        this.observer = observer; 
  } 

  
  @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger){ 
      boolean hasLogger = logger != null ; 
    // The observer has no handler for ON_ANY dispatch, so that pass ends here. When a logger is
    // given, each call runs only if approveCall allows it.
    if ( onAny ){ return; } 
     
     if (event == Lifecycle.Event.ON_CREATE) { 
          if (!hasLogger || logger.approveCall("onCreate", 1)) { 
            observer.onCreate(); 
         } 
       return; 
   } 
     
     if (event == Lifecycle.Event.ON_DESTROY) { 
          if (!hasLogger || logger.approveCall("onDestroy", 1)) { 
            observer.onDestroy(); 
         } 
       return; 
   } 
     
     if (event == Lifecycle.Event.ON_RESUME) { 
          if (!hasLogger || logger.approveCall("onResume", 1)) { 
            observer.onResume(); 
         } 
       return; 
   } 
   } 
}
