package com.zalvatra.nxhsmj;

public final class R {
}
