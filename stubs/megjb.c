/*
 * Stand-in for the native game library megjb: it takes the Java side's replies and prints each
 * one to stderr.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_wyd_adapter_WydExtenderBase_callbackByMethodName( JNIEnv *env, jclass cls,
		jlong cppObjectAddr, jstring methodName, jstring value )
{
	const char *method = (*env)->GetStringUTFChars( env, methodName, NULL );
	const char *text = value ? (*env)->GetStringUTFChars( env, value, NULL ) : NULL;
	fprintf( stderr, "megjb: %lld %s(%s)\n", (long long) cppObjectAddr, method, text ? text : "null" );
	(*env)->ReleaseStringUTFChars( env, methodName, method );
	if (text)
	{
		(*env)->ReleaseStringUTFChars( env, value, text );
	}
}
