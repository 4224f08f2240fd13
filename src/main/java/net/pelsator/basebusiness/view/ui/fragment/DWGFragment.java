/*
 * An empty fragment with nothing beyond what BaseFragment gives it.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import net.pelsator.base.view.BaseFragment;

public class DWGFragment extends BaseFragment {

}
