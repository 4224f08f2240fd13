/*
 * Wraps the given files into one multipart body under the part name "picture", together with the
 * fields createMap builds from location and boMaterial. Owner, location and boMaterial must be set
 * before call.
 */
package net.pelsator.app.data.datasource.material;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.net.RequestBodyUtils;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostMultipartBuilder implements Func1<List<File>, Observable<MultipartBody>> {
    MaterialPost owner;
    String location;
    BoMaterial boMaterial;
    @Override
    public Observable<MultipartBody> call(List<File> files) {
        HashMap<String, String> map = owner.createMap(location, boMaterial);
        return Observable.just(RequestBodyUtils.getMultipartBody(files, "picture", map));
    }
}
