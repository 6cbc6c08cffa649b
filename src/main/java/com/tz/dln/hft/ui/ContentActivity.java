/*
 * Empty ContainerActivity subclass registered with ARouter under the fullscreen container path.
 */
package com.tz.dln.hft.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.ContainerActivity;

@Route(path = "/app/page/fullscreen/container")
public final class ContentActivity extends ContainerActivity {
}
