#!/usr/bin/env python3
"""Writes the placeholder drawables of src/main/res/drawable: one solid shape per PNG, in colours
that tell things and a control's states apart (no art is drawn or fetched).
Usage: python3 tools/placeholder-drawables.py [res dir, default src/main/res]"""
import colorsys, os, struct, sys, zlib

# name: (shape, colour #RRGGBB or #AARRGGBB, width, height)
ICONS = {
    # my page / counsel (R.drawable)
    "check": ("diamond", "#2E7D32", 24, 24),
    "counsel_arrow_down": ("tri_down", "#555555", 24, 24),
    "counsel_arrow_up": ("tri_up", "#555555", 24, 24),
    "ws_mypage_feed_menu_bg": ("rect", "#FFFFFF", 48, 24),          # selected feed type, blue text
    "trans_background_drawable": ("rect", "#00000000", 8, 8),       # unselected: transparent
    "ws_default_prod_small": ("rect", "#E0E0E0", 48, 48),
    "ws_notifcation_icon": ("round", "#E81B1B", 48, 48),
    "ws_notification_small_icon": ("round", "#FFFFFF", 24, 24),
    # partner-shop library (DrawableIds)
    "brand_follow_selectable": ("rect", "#EEEEEE", 48, 24),          # black text
    "brand_follow_selected": ("rect", "#E81B1B", 48, 24),            # white text
    "da6a6a2": ("rect", "#A6A6A2", 48, 48),
    "dfbfbfb": ("rect", "#FBFBFB", 48, 48),
    "pc_check": ("rect", "#BDBDBD", 20, 20),
    "pc_check_active": ("rect", "#E81B1B", 20, 20),
    "pc_check_disable": ("rect", "#EEEEEE", 20, 20),
    "pc_radio": ("round", "#BDBDBD", 20, 20),
    "pc_radio_active": ("round", "#E81B1B", 20, 20),
    "pc_radio_disable": ("round", "#EEEEEE", 20, 20),
    "s_arrow_down": ("tri_down", "#757575", 16, 16),
    "s_arrow_up": ("tri_up", "#757575", 16, 16),
    "video_play": ("tri_right", "#FFFFFF", 32, 32),
    "video_pause": ("rect", "#FFFFFF", 24, 32),
    "video_vol_on": ("round", "#FFFFFF", 24, 24),
    "video_vol_off": ("round", "#9E9E9E", 24, 24),
    "ad_banner_expand": ("tri_down", "#424242", 32, 32),              # video ad banner (layouts)
    "ad_banner_shortcut": ("tri_right", "#E81B1B", 24, 24),
    "ad_banner_admark": ("rect", "#FFC107", 24, 16),
    "ws_appicon": ("rect", "#E81B1B", 48, 48),
    "ws_bg_brand_search_forcused": ("rect", "#E3F2FD", 48, 24),
    "ws_bg_brand_search_normal": ("rect", "#F2F2F2", 48, 24),
    "ws_ic_brand_search_forcus": ("round", "#E81B1B", 24, 24),
    "ws_ic_brand_search_normal": ("round", "#9E9E9E", 24, 24),
    "ws_btn_man": ("round", "#1E88E5", 48, 48),
    "ws_btn_woman": ("round", "#D81B60", 48, 48),
    "ws_default_brand": ("round", "#ECEFF1", 48, 48),
    "ws_default_brand2": ("rect", "#F3E5F5", 48, 48),
    "ws_shoppinghistory_default_brand": ("rect", "#FFF3E0", 48, 48),
    "ws_small_default_brand": ("round", "#E8F5E9", 24, 24),
    "ws_default_prod_midium": ("rect", "#CFD8DC", 48, 48),
    "ws_ic_black_bookmark": ("rect", "#222222", 24, 24),             # white rank number
    "ws_ic_red_bookmark": ("rect", "#E81B1B", 24, 24),
    "ws_ic_electric_blue": ("diamond", "#1565C0", 16, 16),
    # web-page library title bar (com.renrito.wmpwebmanager.DrawableIds)
    "btn_1depth_basket": ("rect", "#FB8C00", 24, 24),
    "btn_1depth_close": ("diamond", "#424242", 24, 24),
    "btn_1depth_list": ("rect", "#616161", 24, 16),
    "btn_1depth_magnifier": ("round", "#BDBDBD", 24, 24),
    "btn_1depth_magnifier_black": ("round", "#212121", 24, 24),
    "ws_ic_back": ("tri_left", "#333333", 24, 24),
    # tinted by the changeImageColor binding adapter, so each view needs an image (DrawableIds)
    "ws_ic_like_off": ("diamond", "#BDBDBD", 24, 24),                # state_selected: round
    "ws_ic_like_on": ("round", "#E81B1B", 24, 24),
    "ws_ic_right_arrow": ("tri_right", "#AAAAAA", 16, 16),
    "ws_ic_recent_keyword_delete": ("diamond", "#D8D8D8", 16, 16),
    "ws_ic_search": ("round", "#AAAAAA", 24, 24),
    "ws_ic_list_wish_off": ("round", "#BDBDBD", 24, 24),             # wish list heart, state_selected: red
    "ws_ic_list_wish_on": ("round", "#E81B1B", 24, 24),
    # the app's own art that its layouts show
    "ws_img_permission": ("rect", "#90CAF9", 96, 64),                # splash permission notice
    "conusel_file_upload": ("rect", "#607D8B", 24, 20),              # counsel photo upload
    "counsel_image_delete": ("diamond", "#424242", 24, 24),          # the picked photo's delete
    "btn_prodcuration_more": ("tri_right", "#555555", 24, 24),       # product curation row's "more"
    "ws_ic_more_arrow": ("tri_right", "#FFFFFF", 24, 24),            # a curation's last ("more") tile
    "ws_rec_default_pager_dot": ("round", "#CCCCCC", 8, 8),          # feed pagers' page dots
    "ws_rec_selected_pager_dot": ("round", "#E81B1B", 8, 8),
}


def hue(i, n, s=0.75, v=0.9):
    r, g, b = colorsys.hsv_to_rgb(i / n, s, v)
    return "#%02X%02X%02X" % (round(r * 255), round(g * 255), round(b * 255))


# frames found by name: WmpProgressView (10) and BottomLoadingBar (getIdentifier, 90)
for i in range(1, 11):
    ICONS["loading_icon_category_%02d" % i] = ("round", hue(i - 1, 10), 32, 32)
for i in range(90):
    ICONS["loading_face%02d" % i] = ("round", hue(i, 90), 24, 24)


def inside(shape, x, y, w, h):
    u, v = (x + 0.5) / w, (y + 0.5) / h          # 0..1
    if shape == "rect":
        return True
    if shape == "round":
        return (u - 0.5) ** 2 + (v - 0.5) ** 2 <= 0.25
    if shape == "diamond":
        return abs(u - 0.5) + abs(v - 0.5) <= 0.5
    if shape == "tri_up":
        return abs(u - 0.5) <= v / 2
    if shape == "tri_down":
        return abs(u - 0.5) <= (1 - v) / 2
    if shape == "tri_left":
        return abs(v - 0.5) <= u / 2
    if shape == "tri_right":
        return abs(v - 0.5) <= (1 - u) / 2
    raise ValueError(shape)


def png(shape, colour, w, h):
    c = colour.lstrip("#")
    a, rgb = (int(c[:2], 16), c[2:]) if len(c) == 8 else (255, c)
    px = bytes(int(rgb[i:i + 2], 16) for i in (0, 2, 4)) + bytes([a])
    rows = b"".join(b"\0" + b"".join(px if inside(shape, x, y, w, h) else b"\0\0\0\0" for x in range(w))
                    for y in range(h))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


out = os.path.join(sys.argv[1] if len(sys.argv) > 1 else "src/main/res", "drawable")
os.makedirs(out, exist_ok=True)
for name, spec in ICONS.items():
    with open(os.path.join(out, name + ".png"), "wb") as f:
        f.write(png(*spec))
print(len(ICONS), "drawables in", out)
