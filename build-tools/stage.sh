#!/usr/bin/env bash
# The staged build: links the files of each listed folder (its own files, not its subfolders) from
# src/main/java into TARGET_DIR/staged-src and from src/test/java into TARGET_DIR/staged-test-src, the source
# roots of the default build. An entry -path/File.java leaves that file out (a class that stays out of the
# build inside a staged folder).
# Usage: stage.sh TARGET_DIR "folder folder -folder/File.kt ..." "test-folder ..."
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)

stage() {
    local from=$1 to=$2 list=$3 folder file
    rm -rf "$to"
    mkdir -p "$to"
    for folder in $list; do
        [ "${folder#-}" != "$folder" ] && continue
        mkdir -p "$to/$folder"
        for file in "$from/$folder"/*.kt "$from/$folder"/*.java; do
            [ -f "$file" ] && ln -s "$file" "$to/$folder/"
        done
    done
    for folder in $list; do
        [ "${folder#-}" != "$folder" ] && rm -f "$to/${folder#-}"
    done
    return 0
}

stage "$root/src/main/java" "$target/staged-src" "$2"
stage "$root/src/test/java" "$target/staged-test-src" "${3:-}"
