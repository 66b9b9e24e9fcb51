package vallelio.libs.base.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * 获取文件在 ZIP 文件内的路径名
     * @param file 当前文件
     * @param sourcePath 原始文件路径
     * @param includeRoot 是否包含根目录
     * @return ZIP 文件内的路径名
     */
    private fun getEntryName(file: File, sourcePath: String, includeRoot: Boolean): String {
        // 获取相对路径
        val relativePath = file.absolutePath.substring(sourcePath.length + 1)

        // 如果不包含根目录且相对路径以根目录名开头，则移除
        return if (!includeRoot && relativePath.contains(File.separator)) {
            // The first path component (the root folder name) is stripped. With source "/x",
            // "/x/docs/a.txt" becomes "a.txt", and "/x/docs/sub/a.txt" becomes "sub/a.txt".
            relativePath.substringAfter(File.separator)
        } else {
            relativePath
        }
    }

    /**
     * 添加文件夹到 ZIP 文件
     * @param folder 文件夹
     * @param zipOut ZIP 输出流
     * @param sourcePath 原始文件路径
     * @param includeRoot 是否包含根目录
     */
    private fun addDirectory(folder: File, zipOut: ZipOutputStream, sourcePath: String, includeRoot: Boolean) {
        // listFiles() gives null for an unreadable folder, so such a folder is skipped and adds no
        // entry.
        val files = folder.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                addDirectory(file, zipOut, sourcePath, includeRoot)
            } else {
                addFile(file, zipOut, sourcePath, includeRoot)
            }
        }

        // 如果文件夹是空的，也要添加一个表示该文件夹的条目
        if (files.isEmpty()) {
            val entryName = getEntryName(folder, sourcePath, includeRoot)
            val entry = ZipEntry(entryName + "/") // 使用 "/" 结尾表示这是一个目录
            zipOut.putNextEntry(entry)
            zipOut.closeEntry()
        }
    }

    /**
     * 添加单个文件到 ZIP 文件
     * @param file 要添加的文件
     * @param zipOut ZIP 输出流
     * @param sourcePath 原始文件路径
     * @param includeRoot 是否包含根目录
     */
    private fun addFile(file: File, zipOut: ZipOutputStream, sourcePath: String, includeRoot: Boolean) {
        FileInputStream(file).use { fis ->
            val entryName = getEntryName(file, sourcePath, includeRoot)
            val entry = ZipEntry(entryName)
            // Each entry must be opened before its bytes are written and closed before the next
            // one starts.
            zipOut.putNextEntry(entry)

            // 写入文件内容
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                zipOut.write(buffer, 0, bytesRead)
            }

            zipOut.closeEntry()
        }
    }

    /**
     * 压缩多个文件
     * @param sourceFiles 要压缩的文件列表
     * @param destZipFile 目标 ZIP 文件
     * @throws IllegalArgumentException 如果源文件列表为空
     */
    @Throws(Exception::class)
    fun zipFiles(sourceFiles: List<File>, destZipFile: String) {
        // An empty list is rejected, but a list of only missing files still yields an archive with
        // no entries.
        if (sourceFiles.isEmpty()) {
            throw IllegalArgumentException("源文件列表不能为空")
        }

        // Closing the ZipOutputStream writes the archive's central directory, so the file is only
        // complete after the use blocks end.
        FileOutputStream(destZipFile).use { fos ->
            ZipOutputStream(BufferedOutputStream(fos)).use { zipOut ->
                for (sourceFile in sourceFiles) {
                    if (!sourceFile.exists()) {
                        println("警告: 源文件不存在: ${sourceFile.path}")
                        continue
                    }

                    // 获取文件的父目录作为基准路径
                    val basePath = sourceFile.parentFile?.absolutePath ?: ""
                    // With the parent as base path and includeRoot false, "/x/a.txt" is stored as
                    // "a.txt", and all entries under folder "/x/docs" lose the "docs/"
                    // prefix.
                    if (sourceFile.isDirectory) {
                        addDirectory(sourceFile, zipOut, basePath, false)
                    } else {
                        addFile(sourceFile, zipOut, basePath, false)
                    }
                }
            }
        }
    }

    /**
     * 压缩文件夹
     * @param sourceFolderPath 要压缩的源文件夹路径
     * @param destZipFile 目标 ZIP 文件
     * @param includeRootFolder 是否在ZIP包中包含根文件夹
     * @throws IllegalArgumentException 如果源路径不存在或不是文件夹
     */
    @Throws(Exception::class)
    fun zipDirectory(sourceFolderPath: String, destZipFile: String, includeRootFolder: Boolean = true) {
        val sourceFolder = File(sourceFolderPath)
        if (!sourceFolder.exists() || !sourceFolder.isDirectory) {
            throw IllegalArgumentException("源路径不存在或不是文件夹: $sourceFolderPath")
        }

        // Entries are relative to the folder's parent, so with includeRootFolder true every name
        // starts with the folder's own name.
        FileOutputStream(destZipFile).use { fos ->
            ZipOutputStream(fos).use { zipOut ->
                addDirectory(sourceFolder, zipOut, sourceFolder.parentFile.absolutePath, includeRootFolder)
            }
        }
    }
}
