/*
 * Hosts the material trace screen by placing a MaterialTraceFragment in the shared activity layout
 * and passing it the launching intent's extras. Callers build the intent with one of the
 * getCallingIntent overloads, which can carry a UUID list under MATERIAL_ADD_UUID.
 * Codes from the handheld's scanner (handleDecode) and the QR codes of UHF tags (request code 20,
 * result code 25, UHF_RESULT_QRCODES) are resolved to entities and added to the trace list.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.BaseUHFActivity;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Material trace activity.
 */
public class MaterialTraceActivity extends BaseUHFActivity {
    /*Fragment*/
    private MaterialTraceFragment materialTraceFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MaterialTraceActivity.class);
    }

    public static Intent getCallingIntent(Context context, List<String> uuids) {
        Intent intent = new Intent(context, MaterialTraceActivity.class);
        Bundle bundle = new Bundle();
        // The list must be an ArrayList because it is cast before it is stored; any other List
        // type throws ClassCastException here.
        bundle.putStringArrayList("MATERIAL_ADD_UUID", (ArrayList<String>) uuids);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void handleDecode(String result) {
        addQrCodes(Collections.singletonList(result));
    }

    /**
     * An entity code adds its entity and a selection code the entities of its set, as the camera
     * scan does; codes of other kinds or projects are skipped. Like scanning from the menu, this
     * needs the material trace permission.
     */
    private void addQrCodes(List<String> codes) {
        final MaterialTraceFragment fragment = (MaterialTraceFragment) getFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment == null) {
            return;
        }
        if (!fragment.getAuth()) {
            showToastMessage(R.string.material_read_noauth);
            return;
        }
        AppDataOperatorsImpl operators = getApplicationComponent().appDataOperators();
        AppNetStatus netStatus = getApplicationComponent().appNetStatus();
        final QrScanRepository scanRepository = new QrScanRepository(operators,
                new QrCodeRepository(netStatus, new QrCodeRemoteDataSource(operators), new QrCodeLocalDataSource(operators)),
                new SelectionSetRepostory(netStatus, new SelectionSetRemoteDataSource(operators), new SelectionSetLocalDataSource(operators)));
        Observable.from(codes)
                .concatMap(new Func1<String, Observable<BoQrCode>>() {
                    @Override
                    public Observable<BoQrCode> call(String code) {
                        return scanRepository.isCurrentProjectQrCode(code).onErrorResumeNext(Observable.<BoQrCode>empty());
                    }
                })
                .toList()
                .flatMap(new Func1<List<BoQrCode>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<BoQrCode> qrCodes) {
                        final List<String> uuids = new ArrayList<>();
                        List<String> selectionIds = new ArrayList<>();
                        for (BoQrCode qrCode : qrCodes) {
                            if (qrCode.isSelection()) {
                                selectionIds.add(qrCode.getrId());
                            } else if (qrCode.isEntity()) {
                                uuids.add(qrCode.getrId());
                            }
                        }
                        return scanRepository.getSelectionSets(selectionIds).map(new Func1<List<BoSelectionSet>, List<String>>() {
                            @Override
                            public List<String> call(List<BoSelectionSet> selectionSets) {
                                for (BoSelectionSet selectionSet : selectionSets) {
                                    if (selectionSet.getUuids() != null) {
                                        uuids.addAll(selectionSet.getUuids());
                                    }
                                }
                                return uuids;
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToastMessage(R.string.scan_qrcod_failed);
                    }

                    @Override
                    public void onNext(List<String> uuids) {
                        if (uuids.isEmpty()) {
                            showToastMessage(R.string.scan_qrcod_failed);
                        } else {
                            fragment.refershData(uuids);
                        }
                    }
                });
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.material_trace, true);
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and this field then stays null.
        if (savedInstanceState == null) {
            materialTraceFragment = new MaterialTraceFragment();
            addFragment(R.id.fragmentContainer, materialTraceFragment);
            // getExtras returns null for the no-argument overload, so the fragment then gets no
            // arguments.
            materialTraceFragment.setArguments(getIntent().getExtras());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20 && resultCode == 25) {
            List<String> qrCodes = data.getStringArrayListExtra("UHF_RESULT_QRCODES");
            if (qrCodes != null && qrCodes.size() > 0) {
                addQrCodes(qrCodes);
            }
        }
    }
}
