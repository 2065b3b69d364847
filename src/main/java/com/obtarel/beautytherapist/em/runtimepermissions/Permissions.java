package com.obtarel.beautytherapist.em.runtimepermissions;

/**
 * Three outcomes for one permission check; NOT_FOUND is separate from DENIED.
 */
enum Permissions {
    GRANTED, //表示此权限已被授予
    DENIED, //表示此权限被否决
    NOT_FOUND //表示此权限未找到
}
