/*
 * Reads payment settings from manifest metadata, creates the configured class by reflection with
 * the WebView, and forwards permission results to a configured method on it. The class name and
 * interface name are read lazily, but the permission method name is read at construction. The
 * object returned by newInstant is what onRequestPermissionsResult later expects as payInstance.
 */
package renrito.com.wondershoplib.pay

import android.webkit.WebView
import app.log.Logger

class WmpPayInterface(private val webView: WebView) {
    private val context = webView.context

    // metadata에 등록한 결제 관련 정보
    private val wmpPayInterfaceClassName = "WmpPayInterfaceClassName"    // 클래스 풀 네임
    /**
     * Each key is the package name plus a suffix, so package com.example gives
     * com.example.WmpPayInterfaceClassName.
     */
    private val wmpPayClassMetaData = context.packageName + "." + wmpPayInterfaceClassName

    private val wmpPayInterfaceName = "WmpPayInterfaceName" // 웹뷰 인터페이스명
    private val wmpPayInterfaceNameMetaData = context.packageName + "." + wmpPayInterfaceName

    private val wmpPayOnRequestPermissionsResult = "WmpPayOnRequestPermissionsResult"
    private val wmpPayOnRequestPermissionMetaData =
        context.packageName + "." + wmpPayOnRequestPermissionsResult

    // manifest xml의 메타데이타를 읽어오는 유틸
    private val wmpMetaUtils: WmpMetaUtils by lazy {
        WmpMetaUtils(context)
    }

    // manifest xml의 메타데이타
    private val wmpPayClassValue by lazy {
        wmpMetaUtils.getString(wmpPayClassMetaData)
    }

    private val wmpPayInterfaceNameValue by lazy {
        wmpMetaUtils.getString(wmpPayInterfaceNameMetaData)
    }

    /**
     * Not lazy, so this lookup runs during construction and initializes wmpMetaUtils then.
     */
    private val wmpPayOnRequestPermissionValue: String? =
        wmpMetaUtils.getString(wmpPayOnRequestPermissionMetaData)

    val interfaceName: String?
        get() = wmpPayInterfaceNameValue

    fun newInstant(): Any? {
        var payInstance: Any? = null

        // 결제 웹뷰 인터페이스 생성
        wmpPayClassValue?.let {
            // The class needs a public constructor taking exactly one WebView. The result is null
            // when no class name metadata exists.
            try {
                val payClass = Class.forName(it)
                val payMethod = payClass.getConstructor(WebView::class.java)
                payInstance = payMethod.newInstance(webView)

            } catch (e: Exception) {
                // A failed build yields Unit rather than null, which separates it from a missing
                // class name.
                Logger.printStackTrace(e)
                // 생성 실패 시 Unit 반환
                payInstance = Unit
            }
        }

        return payInstance
    }
    /**
     * 권한 요청 결과를 전달한다.
     */
    fun onRequestPermissionsResult(payInstance:Any, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        wmpPayOnRequestPermissionValue?.let { methodName ->
            try {
                // 권한 요청 콜백
                val payParamType = arrayOf<Class<*>>(Int::class.java, permissions::class.java, grantResults::class.java)

                val payOnRequestPermissionsResultMethod = wmpPayClassValue?.let { payClasName->
                    val payClass = Class.forName(payClasName)
                    // The class is resolved again by name, not taken from payInstance. Nothing is
                    // called when the class name metadata is absent.
                    payClass.getMethod(methodName, *payParamType)
                }

                payOnRequestPermissionsResultMethod?.let {
                    it.invoke(payInstance, requestCode, permissions, grantResults)
                }
            } catch (e: Exception) {
                // Lookup failures and exceptions thrown by the target method are both logged and
                // then dropped.
                Logger.printStackTrace(e)
            }
        }
    }
}
