/*
 * Reads a raw resource into one string line by line, appending '\n' after each line, so non-empty
 * content always ends in a newline. Both an I/O failure and an unknown id are rethrown as
 * RuntimeException carrying the id.
 */
package com.elvitec.picture.egl.helper;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextResourceReader {

    public static String readTextFileFromResource(Context context, int resId) {
        StringBuilder body = new StringBuilder();
        try {
            InputStream inputStream = context.getResources().openRawResource(resId);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String nextLine;
            // readLine strips line terminators, so "\r\n" line endings come back as "\n". An empty
            // resource yields "".
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }
        } catch (IOException e) {
            throw  new RuntimeException("Could not open resource: " + resId, e);
        }catch (Resources.NotFoundException nfe){
            throw  new RuntimeException("Resource not found: " + resId, nfe);
        }
        return body.toString();


    }
}
