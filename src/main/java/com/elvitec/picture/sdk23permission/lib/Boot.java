/*
 * An Option that keeps the Source it was built with and wraps it in a new Runtime on each
 * runtime() call, so every RuntimeOption it returns shares that same Source.
 */
package com.elvitec.picture.sdk23permission.lib;

import com.elvitec.picture.sdk23permission.lib.option.Option;
import com.elvitec.picture.sdk23permission.lib.runtime.Runtime;
import com.elvitec.picture.sdk23permission.lib.runtime.option.RuntimeOption;
import com.elvitec.picture.sdk23permission.lib.source.Source;

public class Boot implements Option{
    public Source mSource;
    public Boot(Source source){
        mSource = source;
    }

    @Override
    public RuntimeOption runtime() {
        return new Runtime(mSource);
    }
}
