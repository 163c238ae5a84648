/*
 * Abstract source of composition and label data, where each call returns an RxJava Observable
 * whose emission wraps a list in a BaseResponse. The calls that page results take a page number
 * and a page size.
 */
package com.cyranor.camera.inter;

import com.angogo.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;

import io.reactivex.Observable;

import java.util.List;

public abstract class CompositionInterface {

    public abstract Observable<BaseResponse<List<CompositionData>>> getCompositionData(int pageNo,int pageSize);

    public abstract Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList();

    /**
     * Takes an int id ahead of the same page number and page size pair that getCompositionData
     * uses.
     */
    public abstract Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int id ,int pageNo,int pageSize);

    public abstract Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData();
}
