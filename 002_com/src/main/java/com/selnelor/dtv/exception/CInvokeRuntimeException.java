/*
 * Builds a runtime exception whose message carries a method name and line number read from the
 * current stack, and logs that location as soon as it is constructed.
 */
package com.selnelor.dtv.exception;

import android.util.Log;

/**
 * Runtime exception
 */
public class CInvokeRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CInvokeRuntimeException(String strError) {
        super("error tip=" + strError +
                ",class=" + getMethodName() +
                ",line=" + getLineNumber());
        Log.e(CInvokeRuntimeException.class.getSimpleName(),
                "class=" + getMethodName() + ",line=" + getLineNumber());
    }

    private static String getLineNumber() {
        // Frame 5 is a fixed depth; the reported frame shifts if the call chain to here changes.
        int lineno = Thread.currentThread().getStackTrace()[5].getLineNumber();
        return lineno + "";
    }

    private static String getMethodName() {
        String methodName = Thread.currentThread().getStackTrace()[5].getMethodName();
        return methodName;
    }
}
