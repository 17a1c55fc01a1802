/*
 * Turns Serializable objects into Base64 text through Java serialization and back, and writes or
 * reads a string in a private file of the app's internal storage. objectToString and
 * stringToObject must use the same Base64 flags to round-trip. Failures are printed or logged
 * rather than thrown: the conversions return null and ReadSettings returns an empty string.
 */
package com.selrovik.edutto;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;

public class SerializeObject {
    private static final String TAG = "SerializeObject";

    // To convert an Object to String
    public static String objectToString(Serializable o) {

        // Serializes o, then Base64-encodes the bytes; an IOException, including
        // NotSerializableException when some field cannot be serialized, yields null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(o);
            byte[] buf = baos.toByteArray();
            baos.close();

            ByteArrayOutputStream b64 = new ByteArrayOutputStream();
            // Base64.DEFAULT wraps lines. stringToObject decodes with the same
            // flags. Closing the stream flushes the final padding before toByteArray.
            Base64OutputStream b64os = new Base64OutputStream(b64, Base64.DEFAULT);
            b64os.write(buf);
            b64os.close();
            b64.close();

            // Base64 output is ASCII, so decoding it with the default charset keeps every
            // character.
            return new String(b64.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // To convert a String to Object
    public static Object stringToObject(String st) {
        // Any failure, such as a null st, bad Base64 or an unknown class, returns null, which
        // looks the same as a serialized null; callers cast the result themselves.
        Object o = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream (st.getBytes());
            Base64InputStream b64is = new Base64InputStream(bais, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(b64is);
            o = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    public static void WriteSettings(Context context, String data,
                                     String filEname) {
        FileOutputStream fOut = null;
        OutputStreamWriter osw = null;

        try {
            // MODE_PRIVATE replaces any existing file contents.
            fOut = context.openFileOutput(filEname, Context.MODE_PRIVATE);
            // Uses the platform default charset; exceptions are only printed, so a failed write
            // leaves the caller unaware.
            osw = new OutputStreamWriter(fOut);
            osw.write(data);
            osw.flush();

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            try {
                if (osw != null) {
                    osw.close();
                }
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }


    public static String ReadSettings(Context context, String filEname) {

        StringBuffer stringBuffer = new StringBuffer();
        try {

            InputStream inputStream = context.openFileInput(filEname);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(
                        inputStream);
                BufferedReader bufferedReader = new BufferedReader(
                        inputStreamReader);
                String receiveString = "";

                // readLine drops line terminators and nothing is put back, so a file holding "ab"
                // and "cd" on two lines reads as "abcd".
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuffer.append(receiveString);
                }

                inputStream.close();
            }

        } catch (FileNotFoundException e) {
            // A missing file is created empty and the empty string returned, so the next read
            // finds the file and also gets an empty string.
            Log.e(TAG, "FileNot Found in ReadSettings filename = "+filEname);
            try {
                // Creates the missing file
                context.openFileOutput(filEname, Context.MODE_PRIVATE).close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } catch (IOException e) {
            Log.e(TAG, "IO Error in ReadSettings filename = "+filEname);
        }


        // Logs the whole file contents at error level on every read.
        Log.e(TAG, "outputdata = "+stringBuffer.toString());

        return stringBuffer.toString();

    }

}
