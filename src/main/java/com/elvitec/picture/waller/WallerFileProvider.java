/*
 * Empty FileProvider subclass; all behaviour comes from FileProvider.
 */
package com.elvitec.picture.waller;

import androidx.core.content.FileProvider;

public class WallerFileProvider extends FileProvider
{

}
