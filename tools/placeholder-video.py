#!/usr/bin/env python3
"""Writes the placeholder ad video that AdBannerVHTest plays: an MP4 of one 320x180 VP9 track,
one blank frame a second (no picture is drawn or fetched; with no decoder the player still keeps
the clip's time).
Usage: python3 tools/placeholder-video.py [seconds, default 10] [out file]"""
import struct, sys

SECONDS = int(sys.argv[1]) if len(sys.argv) > 1 else 10
OUT = sys.argv[2] if len(sys.argv) > 2 else "src/test/resources/renrito/com/videoplayer/widget/ad-video.mp4"
W, H, TIMESCALE, FRAME = 320, 180, 1000, 16
DURATION = SECONDS * TIMESCALE
MATRIX = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def box(kind, *parts):
    data = b"".join(parts)
    return struct.pack(">I", 8 + len(data)) + kind + data


def full(kind, version, flags, *parts):
    return box(kind, struct.pack(">I", (version << 24) | flags), *parts)


def moov(frames_at):
    vp09 = box(b"vp09", b"\0" * 6, struct.pack(">H", 1), b"\0" * 16,
               struct.pack(">HHIII", W, H, 0x480000, 0x480000, 0), struct.pack(">H", 1), b"\0" * 32,
               struct.pack(">Hh", 0x18, -1), full(b"vpcC", 1, 0, bytes([0, 10, 0x82, 2, 2, 2]), b"\0\0"))
    stbl = box(b"stbl",
               full(b"stsd", 0, 0, struct.pack(">I", 1), vp09),
               full(b"stts", 0, 0, struct.pack(">III", 1, SECONDS, TIMESCALE)),
               full(b"stsc", 0, 0, struct.pack(">IIII", 1, 1, SECONDS, 1)),
               full(b"stsz", 0, 0, struct.pack(">II", 0, SECONDS), struct.pack(">I", FRAME) * SECONDS),
               full(b"stco", 0, 0, struct.pack(">II", 1, frames_at)))
    minf = box(b"minf", full(b"vmhd", 0, 1, b"\0" * 8),
               box(b"dinf", full(b"dref", 0, 0, struct.pack(">I", 1), full(b"url ", 0, 1))), stbl)
    mdia = box(b"mdia", full(b"mdhd", 0, 0, struct.pack(">IIIIHH", 0, 0, TIMESCALE, DURATION, 0x55C4, 0)),
               full(b"hdlr", 0, 0, b"\0" * 4, b"vide", b"\0" * 13), minf)
    tkhd = full(b"tkhd", 0, 7, struct.pack(">IIIII", 0, 0, 1, 0, DURATION), b"\0" * 16, MATRIX,
                struct.pack(">II", W << 16, H << 16))
    mvhd = full(b"mvhd", 0, 0, struct.pack(">IIIIIH", 0, 0, TIMESCALE, DURATION, 0x10000, 0x100), b"\0" * 10,
                MATRIX, b"\0" * 24, struct.pack(">I", 2))
    return box(b"moov", mvhd, box(b"trak", tkhd, mdia))


ftyp = box(b"ftyp", b"isom", b"\0" * 4, b"isom", b"mp41")
head = len(ftyp) + len(moov(0)) + 8
with open(OUT, "wb") as f:
    f.write(ftyp + moov(head) + box(b"mdat", b"\x80" * (FRAME * SECONDS)))
print(SECONDS, "s video in", OUT)
