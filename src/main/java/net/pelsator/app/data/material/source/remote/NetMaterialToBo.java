/*
 * Rx function that converts one NetMaterial into a BoMaterial via BoMaterial.fromNet, for use in
 * map operators.
 */
package net.pelsator.app.data.material.source.remote;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.net.material.NetMaterial;

import rx.functions.Func1;

class NetMaterialToBo implements Func1<NetMaterial, BoMaterial> {
    @Override
    public BoMaterial call(NetMaterial netMaterial) {
        return BoMaterial.fromNet(netMaterial);
    }
}
